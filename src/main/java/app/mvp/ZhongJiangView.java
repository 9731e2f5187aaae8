/*
 * View callback receiving one ZhongJiangBean beyond StateView's members.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ZhongJiangBean;

import app.base.StateView;

public interface ZhongJiangView extends StateView {
    void showContent(ZhongJiangBean bean);
}
