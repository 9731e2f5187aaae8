/*
 * Presenter contract: bind a StateView, then release it.
 */
package app.base;

/**
 * 一个MVP接口基类描述presenter。
 */

public interface Presenter<V extends StateView> {

    void attachView(V view);

    void detachView();
}
