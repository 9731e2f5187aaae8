/*
 * Declares an empty public class that holds no fields, methods or state.
 */
package app.common.cache;

public class Placeholder {
}
