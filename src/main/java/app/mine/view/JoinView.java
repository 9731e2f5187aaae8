/*
 * Extends ListStateView with one callback that delivers a list of MyJoin entries.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.MyJoin;

import java.util.List;

import app.base.ListStateView;

public interface JoinView extends ListStateView {
    void getMyJoin(List<MyJoin> myJoins);
}
