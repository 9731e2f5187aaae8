/*
 * Extends ListStateView with one callback delivering a single TotalGongXianZhi and another
 * delivering a list of MingXi entries.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.MingXi;
import com.sk.pritavex.module.mine.model.TotalGongXianZhi;

import java.util.List;

import app.base.ListStateView;

public interface ScoreDetailView extends ListStateView {

    void getTotal(TotalGongXianZhi gongXianZhi);
    void getMingXi(List<MingXi> mingXis);
}
