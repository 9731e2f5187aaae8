package app.mine.view;

import com.sk.pritavex.module.mine.model.MyJoin;

import java.util.List;

import app.base.ListView2;

public interface JoinView extends ListView2 {
    /**
     * Receives MyJoin entries, the same type that MyListView.getMyJoin delivers.
     */
    void getMyJoin(List<MyJoin> myJoins);
}
