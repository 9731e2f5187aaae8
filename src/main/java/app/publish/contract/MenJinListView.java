package app.publish.contract;

import com.sk.pritavex.module.publish.model.MenJinListBean;

import app.base.StateView;

import java.util.List;

/**
 * Door-access screens driven by MenJinRepairPresenter: the house list, the visitor's temporary
 * password, the open-door password, adding/removing residents and their face registration.
 */
public interface MenJinListView extends StateView {

    void setList(List<MenJinListBean> list);

    void getTempPass(String pass);

    void getOpenPass(String pass);

    /** The id of the added resident, or "" after an update or removal. */
    void onAddResult(String id);

    void changePassResult();

    /** "check" after a face registration, "update" after a face update for a user. */
    void faceResult(String result);
}
