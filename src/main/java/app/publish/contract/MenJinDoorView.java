/*
 * Callbacks through which the presenter bound by MenJinDoorPresenter pushes loaded data and
 * results into the screen, on top of what StateView declares.
 */
package app.publish.contract;

import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.publish.model.MenJinDoorListBean;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;
import com.sk.pritavex.module.publish.model.Weather;

import app.base.StateView;

import java.util.List;

/**
 * The publish hub (PublishFragment): ad, weather and the one-tap door opening.
 */
public interface MenJinDoorView extends StateView {

    void setAdData(BannerData bannerData);

    void setWether(Weather weather);

    void setList(List<MenJinListBean> list);

    void setDoorList(List<MenJinDoorListBean> list);

    void setMaster(MenJinFangKeBean master);

    /**
     * Despite the get prefix, this is a callback: the fetched temporary password arrives as its
     * argument.
     */
    void getTempPass(String pass);

    void openScucess();
}
