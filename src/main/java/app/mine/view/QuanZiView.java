package app.mine.view;

import com.sk.pritavex.module.mine.model.MyQuanZi;

import java.util.List;

import app.base.StateView;

public interface QuanZiView extends StateView {

    /**
     * Receives the whole MyQuanZi list; this view is a StateView, not a ListStateView.
     */
    void getMyQuanZi(List<MyQuanZi> myQuanZis);
}
