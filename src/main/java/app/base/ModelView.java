/*
 * Marker StateView typed by a model M; it adds no methods.
 */
package app.base;

public interface ModelView<M> extends StateView {

}
