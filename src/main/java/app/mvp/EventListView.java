/*
 * View callbacks: showContent and showMoreContent take ManagerEventListBean results, while
 * showZhongJiangContent takes a separate ZhongJiangListBean.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerEventListBean;
import com.sk.pritavex.module.communityUser.model.ZhongJiangListBean;

import app.base.StateView;

public interface EventListView extends StateView {
    void showZhongJiangContent(ZhongJiangListBean bean);
    void showContent(ManagerEventListBean bean);
    void showMoreContent(ManagerEventListBean bean);
}
