/*
 * Drives the main bottom navigation for the main fragment: it records tab positions, gates tabs
 * and the center button on login state, swaps the visible fragment and adjusts the status bar.
 * interceptTabSelected runs first and writes mTabPosition and mPreTabPosition on the fragment.
 * onTabSelected then shows mFragments[position], starts a chat login on the interaction tab when
 * needed, and posts refresh events for the home and discover tabs.
 */
package app.listener;

import com.hyphenate.chat.EMClient;
import com.sk.pritavex.App;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.module.discover.view.DiscoverMultiFragment;
import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.login.view.LoginActivity;
import com.sk.pritavex.module.main.view.MainFragment;
import com.sk.pritavex.module.publish.view.PublishActivity;

import app.common.cache.RxBus;
import app.common.cache.TagBus;
import app.common.util.StatusBarUtils;
import extra.support.bottom.navigation.OnTabSelectedListener;
import app.event.CommunityChangedEvent;
import com.blankj.utilcode.util.LogUtils;

public class MainTabListener implements OnTabSelectedListener {
    public final MainFragment fragment;

    public MainTabListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 记录切换位置；未登录时，除位置2、3以外都返回true
     */

    @Override
    public boolean interceptTabSelected(int position, int prePosition) {
        // Positions are stored even when the method goes on to return true for a logged-out user.
        fragment.mTabPosition = position;
        fragment.mPreTabPosition = prePosition;
        LoginInfo loginUser = App.getInstance().getLoginInfo();
        if (loginUser == null) {
            // Logged out, DISCOVER and PUBLISH give false and every other position gives true.
            // Logged in, every position gives false.
            return position != MainFragment.DISCOVER && position != MainFragment.PUBLISH;
        }

        return false;
    }

    @Override
    public boolean interceptCenterButton() {
        if (App.getInstance().getLoginInfo() == null) {

            // Logged out, the button opens the login screen and returns true; logged in, it
            // returns false.
            LoginActivity.start(fragment.mContext);
            return true;
        }
        return false;
    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onCenterButtonClick() {
        PublishActivity.start(fragment.mContext);
    }

    @Override
    public void onTabSelected(int position, int prePosition) {
        LogUtils.d("onTabSelected");

        // An index outside mFragments, or any failure in showing the fragment or logging in, is
        // caught and printed; the status-bar and event steps below still run.
        try {
            BaseFragment currentFrag = fragment.mFragments[position];
            fragment.showHideFragment(currentFrag);
            //环信未连接时登录环信
            if (position == MainFragment.INTERACTION && App.getInstance().getLoginInfo() != null && !EMClient.getInstance().isConnected()) {
                // A chat login with errors shown is started only on the interaction tab, when a
                // user is logged in and the chat client reports no connection.
                fragment.loginHx(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (position == MainFragment.HOME) {
            //刷新首页数据
            RxBus.getInstance().post(new CommunityChangedEvent(1));
            // Selecting home always posts CommunityChangedEvent(1) on RxBus; the TagBus post with
            // 0 is added only when HomeMultiFragment is registered.
            if (App.getInstance().hasFragment(HomeMultiFragment.class.getSimpleName())) {
                TagBus.getInstance().post("HomeMultiFragment", 0);
            }
        } else if (position == MainFragment.INTERACTION) {
            StatusBarUtils.setDarkMode(fragment.mActivity);
        } else if (position == MainFragment.DISCOVER) {
            StatusBarUtils.setDarkMode(fragment.mActivity);
        } else if (position == MainFragment.MINE) {
            // Interaction and discover set dark mode and mine sets light mode. Home and the other
            // positions leave the status bar unchanged.
            StatusBarUtils.setLightMode(fragment.mActivity);
        }
        if (position == MainFragment.DISCOVER) {
            if (App.getInstance().hasFragment(DiscoverMultiFragment.class.getSimpleName())) {
                // Kept apart from the status-bar chain, so selecting discover both sets dark mode
                // and posts 3 to a registered DiscoverMultiFragment.
                TagBus.getInstance().post("DiscoverMultiFragment", 3);
            }
        }
    }

    @Override
    public void onTabUnselected(int position) {

    }
}
