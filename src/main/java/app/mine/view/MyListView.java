/*
 * Extends ListStateView with one callback per list, covering MyCollect, MyJoin, MySecondHand and
 * MyWelfare. getMyJoin and getFollowActivity both take MyJoin lists, so only the method called
 * tells those two apart.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.MyCollect;
import com.sk.pritavex.module.mine.model.MyJoin;
import com.sk.pritavex.module.mine.model.MySecondHand;
import com.sk.pritavex.module.mine.model.MyWelfare;

import java.util.List;

import app.base.ListStateView;

public interface MyListView extends ListStateView {
    void getMyCollect(List<MyCollect> myCollects);
    void getMyJoin(List<MyJoin> joins);
    void getFollowActivity(List<MyJoin> joins);
    void getMySecondHand(List<MySecondHand> list);
    void getMyWelfare(List<MyWelfare> list);
}
