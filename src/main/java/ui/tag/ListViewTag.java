/*
 * Empty marker interface with no members.
 */
package ui.tag;

public interface ListViewTag {
}
