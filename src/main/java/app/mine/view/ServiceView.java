/*
 * Extends StateView with callbacks for a ServiceBean, ApplyInfo, Processed, a MenJinFangKeBean, a
 * MenJinListBean list and MineBeen content. It also has a no-argument onResult and
 * showErrorDialog, which takes a message. Unlike the other views here, it hands out its
 * SmartRefreshLayout, so a caller can act on that layout itself.
 */
package app.mine.view;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.module.mine.model.MineBeen;
import com.sk.pritavex.module.mine.model.Processed;
import com.sk.pritavex.module.mine.model.ServiceBean;
import com.sk.pritavex.module.publish.model.MenJinFangKeBean;
import com.sk.pritavex.module.publish.model.MenJinListBean;

import java.util.List;

import app.base.StateView;

public interface ServiceView extends StateView {
    void onDataResult(ServiceBean serviceBean);
    void onResult();
    void getApplyInfo(ApplyInfo applyInfo);
    void getProcessed(Processed processed);
    void setMaster(MenJinFangKeBean menJinFangKeBean);
    void setList(List<MenJinListBean> list);
    void showContent(MineBeen beans);
    SmartRefreshLayout getRefreshLayout();
    void showErrorDialog(String msg);
}
