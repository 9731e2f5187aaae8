/*
 * Contract for list presenters: load by page number or by a parameter map, and attach or detach a
 * ListStateView.
 */
package app.base;

import java.util.Map;

/**
 * 一个MVP接口基类描述presenter。
 */

public interface ListPresenter<V extends ListStateView> {

    void loadPage(int page);

    void loadWithParams(Map<String, Object> params);

    void attachView(V view);

    void detachView();

}
