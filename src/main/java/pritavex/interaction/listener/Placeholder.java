/*
 * Empty class that declares no members.
 */
package pritavex.interaction.listener;

public class Placeholder {
}
