/*
 * Shows the same menu grid and icon row as MoreMenuFindFragment, but how a tap is handled depends
 * on whether a positive community id was passed. Inside a community, entries are handled by their
 * jump code. The chat, notice and lottery codes open screens without a location check, while the
 * other codes need location to be on. Outside a community, entries are handled by menu id after
 * the same location check. initEventAndData uses the same id to choose between the community loads
 * and the general loads, and the CategoryView callbacks keep the lists for the edit screen.
 */
package com.sk.pritavex.module.home.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.discover.view.NearActivity;
import com.sk.pritavex.module.discover.view.NearChouJiangActivity;
import com.sk.pritavex.module.discover.view.NearFuliActivity;
import com.sk.pritavex.module.discover.view.NearPinTuanActivity;
import com.sk.pritavex.module.discover.view.NearResourceActivity;
import com.sk.pritavex.module.discover.view.NearSecondHandActivity;
import com.sk.pritavex.module.discover.view.NearZiXunActivity;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.interaction.view.ShareActivity;
import com.sk.pritavex.module.mine.view.MyZhiHuanActivity;

import app.common.cache.ImageLoader;
import app.home.contract.CategoryView;
import app.home.presenter.CommunityPresenter;
import app.home.listener.MoreMenuAdapter;
import app.common.util.DeviceUtils;
import app.common.util.DialogUtils;
import app.common.util.LocationSettingsOpener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * @描述: Home主页的更多页
 */

public class MoreMenuFragment extends BaseMvpFragment<CommunityPresenter> implements CategoryView {

    @BindView(R.id.llUserMenu)
    public LinearLayout llUserMenu;
    @BindView(R.id.tvEdit)
    public TextView tvEdit;
    @BindView(R.id.recycleView)
    public RecyclerView recycleView;
    public static final String KEY_COMMUNITY_ID = "COMMUNITY_ID";
    /**
     * 0 when the fragment was built by the String factory; its sign decides both how taps are
     * handled and which presenter loads run.
     */
    public int communityId = 0;
    public String mTag;
    public List<MenuData> menuDataSelect;
    public List<MenuData> menuDataUnSelect;
    public BaseQuickAdapter adapter;

    public static MoreMenuFragment newInstance(int communityId) {
        Bundle args = new Bundle();
        args.putInt(KEY_COMMUNITY_ID, communityId);
        MoreMenuFragment fragment = new MoreMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static MoreMenuFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        MoreMenuFragment fragment = new MoreMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more_menu;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initEventAndData() {
        communityId = getArguments().getInt(KEY_COMMUNITY_ID, 0);
        mTag = getArguments().getString("tag", "");
        setToolBar("更多功能", true);
        adapter = new MoreMenuAdapter(this, R.layout.vlayout_menu);
        adapter.addHeaderView(getHeadView());
        // Worked example: with communityId 12, an entry with jump 4 and url "35" opens
        // NoticeActivity with id 35 even when location is off. In the same community, jump 5 opens
        // NearActivity with the friend icon only if location is on; otherwise the location dialog
        // appears.
        adapter.setOnItemClickListener((contentQuickAdapter, view, i) -> {
            MenuData menuData = (MenuData) contentQuickAdapter.getItem(i);
            if (communityId > 0) {//社群内部功能
                // Jump codes 1 to 3 all open a chat with the entry's chat user; every path in this
                // branch returns, so these codes never reach the location check.
                if (menuData.getJump() == 1 || menuData.getJump() == 2 || menuData.getJump() == 3) {
                    // A missing chat record or an empty hxname shows a toast and stops; so does an
                    // hxname equal to the logged-in user's own.
                    if (menuData.getChat() != null && !TextUtils.isEmpty(menuData.getChat().getHxname())) {
                        String hxname = menuData.getChat().getHxname();
                        if (hxname.equals(App.getInstance().getLoginInfo().getHxname())) {
                            toast("不能跟自己聊天");
                            return;
                        }
                    } else {
                        toast("该社群管理角色还未通过认证");
                        return;
                    }
                    if (menuData.getChat() != null) {
                        // Any EaseChatActivity already in the stack is finished first, so this
                        // path never leaves two chat screens stacked.
                        if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class)) {
                            ActivityUtils.finishActivity(EaseChatActivity.class);
                        }
                        String user = menuData.getChat().getHxname();
                        Intent intent = new Intent(mContext, EaseChatActivity.class);
                        // The extras carry the chat user's hxname, user id, nickname and portrait
                        // URL.
                        intent.putExtra("userId", user);
                        intent.putExtra("id", menuData.getChat().getUserId());
                        intent.putExtra("nick", menuData.getChat().getNickname());
                        intent.putExtra("img_url", menuData.getChat().getPortraitUrl());
                        mContext.startActivity(intent);
                    }
                    return;
                } else if (menuData.getJump() == 4) {//公告
                    // The url field must hold a decimal integer here, because Integer.parseInt
                    // throws NumberFormatException otherwise.
                    NoticeActivity.start(mContext, Integer.parseInt(menuData.getUrl()), menuData.getCateName());
                    return;
                } else if (menuData.getJump() == 9) {//抽奖

                    // An empty url means no lottery is attached, so a short toast is shown and
                    // nothing opens.
                    if (TextUtils.isEmpty(menuData.getUrl())) {
                        ToastUtils.showShort("暂无抽奖活动信息");
            return;
        }

                    // As with the notice, the url must parse as an integer; it becomes the lottery
                    // id extra.
                    Intent intent = new Intent(mContext, ZhuanPanDetailActivity.class);
                    intent.putExtra("id", Integer.parseInt(menuData.getUrl()));
                    ActivityUtils.startActivity(intent);
                    return;
                }
            }
            // This is reached by community entries whose jump code is not 1–4 or 9, and by every
            // entry when no positive community id is set.
            if (DeviceUtils.isLocationEnabled()) {
                // Codes 7, 5, 6 and 8 open their screens; any other code returns without action,
                // so the menu-id switch below runs only outside a community.
                if (communityId > 0) {//社群内部功能
                    if (menuData.getJump() == 7) {
                        CommunityListActivity.startFromNear(mContext, "附近社群");
                        return;
                    } else if (menuData.getJump() == 5) {
                        // Jump codes 5, 6 and 8 all open NearActivity and differ only in the
                        // mipmap resource they pass.
                        NearActivity.start(mContext, R.mipmap.ic_discover_friend);
                        return;
                    } else if (menuData.getJump() == 6) {
                        NearActivity.start(mContext, R.mipmap.ic_discover_resource);
                        return;
                    } else if (menuData.getJump() == 8) {
                        NearActivity.start(mContext, R.mipmap.ic_discover_share);
                        return;
                    }
                    return;
                }
                // Same id-to-screen mapping as MoreMenuFindFragment; an id with no matching case
                // does nothing.
                switch (menuData.getId()) {
                    case 23://资讯
                        ActivityUtils.startActivity(NearZiXunActivity.class);
                        break;

                    case 25://二手
                        ActivityUtils.startActivity(NearSecondHandActivity.class);
                        break;

                    case 26://资源
                        ActivityUtils.startActivity(NearResourceActivity.class);
                        break;

                    case 27://附近社群
                        CommunityListActivity.startFromNear(mContext, "附近社群");
                        break;

                    case 28://附近朋友
                        ActivityUtils.startActivity(NearFriendActivity.class);
                        break;

                    case 29:
                        Intent shareIntent = new Intent(getContext(), ShareActivity.class);
                        shareIntent.putExtra("taId", 0);
                        shareIntent.putExtra("nick", "");
                        shareIntent.putExtra("type", 3);
                        ActivityUtils.startActivity(shareIntent);
                        break;

                    case 22://福利
                        ActivityUtils.startActivity(NearFuliActivity.class);
                        break;

                    case 21://拼团
                        ActivityUtils.startActivity(NearPinTuanActivity.class);
                        break;

                    case 24:
                        ActivityUtils.startActivity(MyZhiHuanActivity.class);
                        break;

                    case 30://抽奖
                        ActivityUtils.startActivity(NearChouJiangActivity.class);
                        break;

                }


            } else {
                // With location off, confirm dismisses the dialog and opens the system location
                // settings, and cancel only dismisses; the entry is not opened either way.
                DialogUtils.showAlertWithCancel(mContext, SweetAlertDialog.NORMAL_TYPE, "提示", getResources().getString(R.string.open_gps), "确定", "取消", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    LocationSettingsOpener.openLocationSettings();
                }, (sweetAlertDialog) -> sweetAlertDialog.dismissWithAnimation());
            }
        });
        // Five items per row, below the header from getHeadView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(adapter);

            // A positive id loads the community's detail and posts; otherwise the general menu and
            // banner are loaded.
            if (communityId > 0) {
                mPresenter.loadCommunityDetail(communityId);
                mPresenter.loadCommunityPosts(communityId);
            } else {
                mPresenter.loadAll();
                mPresenter.loadBanner();
            }
    }


    /**
     * Adds one 20dp center-cropped icon per entry, each with 15dp left and right margins, and
     * never removes earlier ones, so repeated calls make the row longer.
     */
    private void addImageView(List<MenuData> menuDataList) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DeviceUtils.dpToPx(20.0F), DeviceUtils.dpToPx(20.0F));
        params.setMargins(DeviceUtils.dpToPx(15.0F), 0, DeviceUtils.dpToPx(15.0F), 0);
        for (MenuData menuData : menuDataList) {
            ImageView img = new ImageView(mContext);
            img.setLayoutParams(params);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.loadPlaceholderImage(mContext, menuData.getPicUrl(), img);
            llUserMenu.addView(img);
        }
    }

    /**
     * Header label for the grid: 16sp dark text, full width, with margins of 14dp left, 25dp top
     * and 5dp bottom.
     */
    private View getHeadView() {
        TextView tvTitle = new TextView(mContext);
        tvTitle.setTextColor(Color.parseColor("#1e1e1e"));
        tvTitle.setText("应用列表");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(DeviceUtils.dpToPx(14.0F), DeviceUtils.dpToPx(25.0F), 0, DeviceUtils.dpToPx(5.0F));
        tvTitle.setLayoutParams(params);
        return tvTitle;
    }

    /**
     * Changes only what the grid shows; the lists the edit button passes stay as the callbacks
     * last set them.
     */
    public void setAllCateList(List<MenuData> menuData) {
        adapter.setNewData(menuData);
    }

    @Override
    public void setUserCateList(List<MenuData> menuData) {
        // Keeps the list for the edit screen and draws it as icons in the header row.
        this.menuDataSelect = menuData;
        addImageView(menuData);
    }

    @Override
    public void setOtherCateList(List<MenuData> menuData) {
        // Keeps the list for the edit screen and replaces the grid's data with it.
        this.menuDataUnSelect = menuData;
        adapter.setNewData(menuDataUnSelect);
    }

    @OnClick(R.id.tvEdit)
    public void onViewClicked() {
        // Runs only after both callbacks have delivered their lists; passes 4 as the last
        // argument, where MoreMenuFindFragment passes 7.
        if (menuDataSelect != null && menuDataUnSelect != null) {
            start(EditMoreMenuFragment.newInstance(menuDataSelect, menuDataUnSelect, communityId, 4));
        }
    }
}
