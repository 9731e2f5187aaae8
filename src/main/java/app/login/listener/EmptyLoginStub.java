/*
 * An empty public class with no fields or methods.
 */
package app.login.listener;

public class EmptyLoginStub {
}
