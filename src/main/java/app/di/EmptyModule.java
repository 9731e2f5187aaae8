/*
 * Empty class with only the implicit default constructor and no members.
 */
package app.di;

public class EmptyModule {
}
