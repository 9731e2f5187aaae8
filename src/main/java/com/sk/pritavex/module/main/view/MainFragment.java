package com.sk.pritavex.module.main.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.garderex.library.bottomnavigation.BottomNavigationBar;
import com.hyphenate.chat.EMClient;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;
import com.sk.pritavex.module.discover.view.DiscoverMultiFragment;
import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.home.view.HomeMultiFragment;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.login.model.LoginInfo;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.module.mine.model.YqBean;
import com.sk.pritavex.module.mine.view.MineFragment;

import app.client.core.module.interaction.contract.MineView;
import app.common.cache.TagBus;
import app.common.util.DialogUtils;
import app.interaction.presenter.UserInfoPresenter;
import app.listener.HxLoginCallback;
import app.listener.MainTabListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import extra.support.bottom.navigation.BottomNavigationItem;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The tab shell of MainActivity: home, interaction, the centre publish button, discover and mine,
 * switched by the bottom navigation bar through MainTabListener. Logged out, only discover can be
 * selected, so the shell opens on it. It listens on the TagBus tag "MAIN": 1 a chat or contact
 * event (the interaction tab's badge follows the unread count), 2 logged in or registered (chat
 * login), 3 logged out or login skipped (back to discover), 4 and 5 show and hide the mine badge,
 * 6 an invite link (loads the apply info for the community authentication), 7 the start is
 * finished (back to home).
 */
public class MainFragment extends EaseCallBackFragment<UserInfoPresenter> implements MineView {

    public static final int HOME = 0;
    public static final int INTERACTION = 1;
    public static final int PUBLISH = 2;
    public static final int DISCOVER = 3;
    public static final int MINE = 4;

    @BindView(R.id.bottom_navigation_bar)
    public BottomNavigationBar bottomNavigationBar;

    /**
     * Indexed by tab position; the centre button (2) has no page.
     */
    public BaseFragment[] mFragments = new BaseFragment[5];
    public int mTabPosition = HOME;
    public int mPreTabPosition = HOME;
    public boolean isInitEventAndData = false;

    /**
     * position is the tab to open on, or -1 for the default one.
     */
    public static MainFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt(MainActivity.IT_TAB_POSTIION, position);
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        if (isInitEventAndData) return;
        isInitEventAndData = true;

        boolean loggedIn = App.getInstance().getLoginInfo() != null;
        int position = getArguments() == null ? -1 : getArguments().getInt(MainActivity.IT_TAB_POSTIION, -1);
        if (position < 0 || position >= mFragments.length || position == PUBLISH) {
            position = loggedIn ? HOME : DISCOVER;
        } else if (!loggedIn && position != DISCOVER) {
            position = DISCOVER;
        }
        mTabPosition = position;
        mPreTabPosition = position;

        initFragments(position);
        initBottomBar(position);

        observable = TagBus.getInstance().observe("MAIN");
        observable.subscribe(this::onMainEvent);

        if (loggedIn) {
            showUnreadBadge();
            if (!EMClient.getInstance().isConnected()) {
                loginHx(false);
            }
        }
        mPresenter.loadProfile();
    }

    public final void initFragments(int position) {
        HomeMultiFragment home = findChildFragment(HomeMultiFragment.class);
        if (home == null) {
            mFragments[HOME] = HomeMultiFragment.newInstance();
            mFragments[INTERACTION] = InteractionFragment.newInstance();
            mFragments[DISCOVER] = DiscoverMultiFragment.newInstance();
            mFragments[MINE] = MineFragment.newInstance();
            List<SupportFragment> pages = new ArrayList<>();
            int showIndex = 0;
            for (int i = 0; i < mFragments.length; i++) {
                if (mFragments[i] == null) continue;
                if (i == position) showIndex = pages.size();
                pages.add(mFragments[i]);
            }
            loadMultipleRootFragment(R.id.fl_tab_container, showIndex, pages.toArray(new SupportFragment[0]));
        } else {
            // Restored after a re-creation: the pages are already in the child fragment manager.
            mFragments[HOME] = home;
            mFragments[INTERACTION] = findChildFragment(InteractionFragment.class);
            mFragments[DISCOVER] = findChildFragment(DiscoverMultiFragment.class);
            mFragments[MINE] = findChildFragment(MineFragment.class);
            showHideFragment(mFragments[position]);
        }
    }

    public final void initBottomBar(int position) {
        int active = ContextCompat.getColor(mContext, R.color.colorGreen);
        int inactive = ContextCompat.getColor(mContext, R.color.gray_normal);
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_home_active, R.drawable.ic_tab_home_normal,
                        getString(R.string.tab_home)).setActiveColor(active).setInactiveColor(inactive).setIconWidth(24))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_interaction_active, R.drawable.ic_tab_interaction_normal,
                        getString(R.string.tab_interaction)).setActiveColor(active).setInactiveColor(inactive).setIconWidth(24))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_publish, R.drawable.ic_tab_publish, null)
                        .setIconWidth(44).setCenterButton(true))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_discover_active, R.drawable.ic_tab_discover_normal,
                        getString(R.string.tab_discover)).setActiveColor(active).setInactiveColor(inactive).setIconWidth(24))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_mine_active, R.drawable.ic_tab_mine_normal,
                        getString(R.string.tab_mine)).setActiveColor(active).setInactiveColor(inactive).setIconWidth(24))
                .setFirstSelectedPosition(position)
                .setTabSelectedListener(new MainTabListener(this));
        bottomNavigationBar.buildTabs();
    }

    public final void onMainEvent(Integer code) {
        switch (code) {
            case 1:
                showUnreadBadge();
                break;
            case 2:
                showUnreadBadge();
                loginHx(false);
                break;
            case 3:
                selectTab(DISCOVER);
                break;
            case 4:
                bottomNavigationBar.setTabBadgeVisible(MINE, true);
                break;
            case 5:
                bottomNavigationBar.setTabBadgeVisible(MINE, false);
                break;
            case 6:
                mPresenter.loadMyInfo();
                break;
            case 7:
                selectTab(HOME);
                break;
            default:
                break;
        }
    }

    /**
     * Selects a tab as a tap would, without the login check; selecting the shown tab again does
     * nothing.
     */
    public void selectTab(int position) {
        if (position < 0 || position >= mFragments.length || mFragments[position] == null) {
            return;
        }
        bottomNavigationBar.selectTab(position, false, true, false);
    }

    public final void showUnreadBadge() {
        int unread = EMClient.getInstance().chatManager().getUnreadMessageCount();
        bottomNavigationBar.setTabBadgeText(INTERACTION, unread > 99 ? "99+" : unread > 0 ? String.valueOf(unread) : "");
        bottomNavigationBar.setTabBadgeVisible(INTERACTION, unread > 0);
    }

    /**
     * Logs in to the chat server with the app login's chat account. showErrors makes a failure
     * show a toast.
     */
    public void loginHx(boolean showErrors) {
        LoginInfo loginInfo = App.getInstance().getLoginInfo();
        if (loginInfo == null) {
            return;
        }
        EMClient.getInstance().login(loginInfo.getHxname(), loginInfo.getHxpwd(), new HxLoginCallback(this, showErrors));
    }

    /**
     * A server version code above the installed one offers the update. A version that is not a
     * number offers nothing.
     */
    @Override
    public void checkVersion(YqBean yqBean) {
        if (yqBean == null || yqBean.getVersion() == null) {
            return;
        }
        try {
            if (Integer.parseInt(yqBean.getVersion()) > AppUtils.getAppVersionCode()) {
                DialogUtils.showUpdateDialog(yqBean.getIsForce(), yqBean.getDown_url(), yqBean.getUpdateDesc(), mActivity);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The answer to an invite link (MAIN 6): the community authentication opens with the apply
     * info and the invite number saved by the link.
     */
    @Override
    public void getApplyInfo(ApplyInfo applyInfo) {
        Intent intent = new Intent(mActivity, AuthCommunityActivity.class);
        intent.putExtra("info", applyInfo);
        intent.putExtra("inviteNo", SPUtils.getInstance().getString("inviteNo", ""));
        ActivityUtils.startActivity(intent);
        SPUtils.getInstance().clear();
    }

    @Override
    public void onResult(int type) {
    }

    @Override
    public void onDestroy() {
        TagBus.getInstance().unregister("MAIN", observable);
        super.onDestroy();
    }
}
