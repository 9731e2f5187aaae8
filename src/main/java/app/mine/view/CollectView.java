/*
 * Extends ListStateView with one callback that delivers a list of MyCollect items.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.MyCollect;

import java.util.List;

import app.base.ListStateView;

public interface CollectView extends ListStateView {
    void getMyCollect(List<MyCollect> list);
}
