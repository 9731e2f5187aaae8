/*
 * View callbacks for ManagerQyBean lists, split into showData and showMoreData; addSuccess passes
 * an int position with its message.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerQyBean;

import java.util.List;

import app.base.StateView;

public interface AddView extends StateView {
    void addSuccess(String message,int position);
    void showData(List<ManagerQyBean> data);
    void showMoreData(List<ManagerQyBean> data);
}
