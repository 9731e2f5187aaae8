/*
 * View contract for a single community's detail. It receives menus, notices, the
 * SingleCommunityInfo content, an auth status with that detail, and refresh and error callbacks.
 * It exposes the community id, the isHave flag, and an Android Context and Activity.
 */
package app.home.contract;

import android.app.Activity;
import android.content.Context;

import app.base.StateView;

import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.model.NoticeData;
import com.sk.pritavex.module.home.model.SingleCommunityInfo;

import java.util.List;

public interface CommunityDetailView extends StateView {

    void setMenuData(List<MenuData> menus);

    void setNoticeData(List<NoticeData> lists);

    void setSingleInterestSuccess();

    void showContent(SingleCommunityInfo detail);

    void auth(int status,SingleCommunityInfo detail);

    void refresh(int position);

    void showErrorDialog(String msg);

    int getCommunityId();

    boolean isHave();
    
    Context getContext();

    Activity getActivity();
}
