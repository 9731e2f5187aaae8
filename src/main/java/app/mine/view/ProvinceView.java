/*
 * Extends StateView with a callback delivering a ProvinceBean list and another reporting an
 * operation by its int code.
 */
package app.mine.view;

import com.sk.pritavex.module.mine.model.ProvinceBean;

import java.util.List;

import app.base.StateView;

public interface ProvinceView extends StateView {
    void getProvinceData(List<ProvinceBean> provinceBeans);
    //操作结果
    void onResult(int op);
}
