package app.mine.view;

import com.sk.pritavex.module.mine.model.MyCollect;

import java.util.List;

import app.base.ListView2;

public interface CollectView extends ListView2 {
    /**
     * Receives a list of MyCollect; returns nothing despite the get prefix.
     */
    void getMyCollect(List<MyCollect> list);
}
