package app.publish.contract;

import com.sk.pritavex.module.publish.model.MenJinFangKeBean;

import app.base.StateView;

import java.util.List;

/**
 * Residents/tenants of a cell and face registration, driven by FacePresenter.
 */
public interface MenJinFangKeView extends StateView {

    /** "check" after a face registration, "update" after a face update for a user. */
    void faceResult(String result);

    void getMenJinFangKeList(List<MenJinFangKeBean> list);
}
