/*
 * View callbacks receiving a ManagerServiceBean log, an int-coded onResult signal and a list of
 * image paths.
 */
package app.mvp;

import com.sk.pritavex.module.communityUser.model.ManagerServiceBean;

import java.util.List;

import app.base.StateView;

public interface ServiceView extends StateView {
    void getLog(ManagerServiceBean bean);
    void onResult(int type);
    void onImageResult(List<String> path);

}
