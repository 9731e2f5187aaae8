package app.publish.contract;

import com.sk.pritavex.module.publish.model.MenJinRepairBean;

import app.base.StateView;

/**
 * Screens that submit a repair request (with photos) through ReleasePresenterImpl.
 */
public interface ReleaseView extends StateView {

    void onReleaseResult(MenJinRepairBean bean);
}
