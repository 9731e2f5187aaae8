/*
 * One callback through which the presenter hands a loaded list of repair records to the screen.
 */
package app.publish.contract;

import com.sk.pritavex.module.publish.model.MenJinRepairBean;

import app.base.StateView;

import java.util.List;

/**
 * Repair/suggestion/complaint list, filled by RepairListPresenter.
 */
public interface RepairView extends StateView {

    void getMenJinRepairList(List<MenJinRepairBean> list);
}
