/*
 * View callbacks receiving a ZhuanPanDetailBean, a province list, image results as one path or a
 * list of paths, and a data-free onResult.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ZhuanPanDetailBean;
import com.sk.pritavex.module.mine.model.ProvinceBean;

import java.util.List;

import app.base.StateView;

public interface JiangPinView extends StateView {
    void getJiangPinData(ZhuanPanDetailBean bean);
    void getProvinceData(List<ProvinceBean> list);
    void onImageResult(String path);
    void onImageResult(List<String> path);

    void onResult();
}
