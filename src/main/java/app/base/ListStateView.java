/*
 * Extends StateView with three list calls: loadingItem, dissMissLoadingItem and noMore.
 */
package app.base;

public interface ListStateView extends StateView {
    void loadingItem();

    void dissMissLoadingItem();

    void noMore();
}
