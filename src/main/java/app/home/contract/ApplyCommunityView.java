/*
 * View contract for applying for a community. It exposes post parameters, head and authentication
 * image bytes and the Activity, and takes callbacks for loading, upload progress, the upload
 * result, province data, a position result and SMS success.
 */
package app.home.contract;

import android.app.Activity;

import app.base.StateView;

import com.sk.pritavex.module.home.model.ApplyCommunityResult;
import com.sk.pritavex.module.mine.model.ProvinceBean;

import java.util.List;
import java.util.Map;

public interface ApplyCommunityView extends StateView {

    /**
     * 获取请求参数
     */
    Map<String, Object> getPostParams();

    void showLoading();

    void dissmissLoading();

    /**
     * 获取头像数据
     */
    byte[] getHeadImage();

    /**
     * 获取认证照片数据
     */
    byte[] getAuthImage();

    // activity
    Activity getActivity();

    void uploadSuccess(ApplyCommunityResult data);

    void showUploadProgress();

    void dissmissUploadProgrss();

    void setProvinceData(List<ProvinceBean> data);

    void onResult(int position);

    void showSmsSuccess();
}
