/*
 * View contract that receives the last SignVoteLast, an uploaded image URL, a created order's
 * PayResultBean, provinces and results, and supplies an Activity.
 */
package app.home.contract;

import android.app.Activity;

import app.base.StateView;

import com.sk.pritavex.module.home.model.JoinSucess;
import com.sk.pritavex.module.home.model.SignVoteLast;
import com.sk.pritavex.module.mine.model.ProvinceBean;
import com.sk.pritavex.module.order.model.PayResultBean;

import java.util.List;

public interface HomeSignView extends StateView {

    void getLastSign(SignVoteLast sign);

    Activity getActivity();

    void onImageResult(String url);

    void onCreateOrder(PayResultBean result);

    /**
     * onResult is overloaded: this one takes an int position, and the next one takes a JoinSucess
     * object.
     */
    void onResult(int position);

    void onResult(JoinSucess position);

    void setProvinceData(List<ProvinceBean> data);

}
