package app.mine.view;

import com.sk.pritavex.module.mine.model.MingXi;
import com.sk.pritavex.module.mine.model.TotalGongXianZhi;

import java.util.List;

import app.base.ListView2;

public interface ScoreDetailView extends ListView2 {

    /**
     * The total and the MingXi entries arrive through separate callbacks.
     */
    void getTotal(TotalGongXianZhi gongXianZhi);
    void getMingXi(List<MingXi> mingXis);
}
