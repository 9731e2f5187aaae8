/*
 * Empty class that declares no fields or methods beyond the implicit default constructor.
 */
package app.di;

public class ComponentBase {
}
