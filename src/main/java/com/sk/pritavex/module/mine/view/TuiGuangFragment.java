/*
 * Shows a list of task items with an invite-share flow for each. presenter.loadRenWu(2) fills the
 * list through getRenWu, and getBangDan can add a rank item to it. Tapping a task item calls
 * loadBaseUser. Its getBaseUser callback stores the user and opens a bottom share dialog. The
 * mType field carries the chosen share variant from the click to that callback. The dialog buttons
 * share an invite link and portrait through the WeChat API (targets 1 and 2) or QQ, or open
 * ShareToQyActivity.
 */
package com.sk.pritavex.module.mine.view;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.interaction.view.ShareToQyActivity;
import com.sk.pritavex.module.login.view.LoginCommunityActivity;
import com.sk.pritavex.module.mine.adapter.TuiGuangAdapter;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.module.mine.model.BangDan;
import com.sk.pritavex.module.mine.model.BaseUser;
import com.sk.pritavex.module.mine.model.MineBeen;
import com.sk.pritavex.module.mine.model.RenWu;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.common.cache.ImageLoader;
import app.mine.view.MineView;
import app.mine.entity.TaskRankItem;
import app.mine.presenter.MinePresenter;
import app.common.util.WeChatApiHolder;
import app.common.util.ShareUtils;
import com.tencent.tauth.Tencent;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class TuiGuangFragment extends BaseMvpListFragment<MinePresenter> implements MineView {

    /**
     * Assigned in showShareDialog before the dialog's listeners are attached, so every WeChat
     * share in ShareClickListener uses the instance fetched for the current dialog.
     */
    public IWXAPI iwxapi;

    public static TuiGuangFragment newInstance() {
        return new TuiGuangFragment();
    }

    /**
     * onResume reloads tasks only after initEventAndData has cleared this flag.
     */
    public boolean isFirstIn = true;
    public BaseUser mineBeen;
    /**
     * Read from the arguments with -1 as the default, so an absent key yields -1.
     */
    public int isCommunityOwner;
    public Bitmap bitmap;
    /**
     * Set before loadBaseUser: 1 for task id 21 and 2 for task id 22. getBaseUser reads it
     * afterwards to choose the dialog variant.
     */
    public int mType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tgrw;
    }

    /**
     * Backs the adapter and is shared by getRenWu and getBangDan. Kind 1 holds one RenWu, kind 2
     * holds the BangDan list, and kind 3 holds neither.
     */
    public List<TaskRankItem> tuiGuangMultiItems = new ArrayList<>();

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        // getArguments() must be non-null here. newInstance sets no arguments, so the caller has
        // to call setArguments first.
        isCommunityOwner = getArguments().getInt("isCommunityOwner", -1);
        mPresenter.loadRenWu(2);
        isFirstIn = false;
    }

    @Override
    public void initView() {
        super.initView();
        recyclerView.setItemAnimator(null);
        // Pull-to-refresh and load-more are both off. The list is only reloaded from onResume.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        adapter = new TuiGuangAdapter(tuiGuangMultiItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.btn_login) {
                Intent intent = new Intent(mContext, LoginCommunityActivity.class);
                // Passes the stored apply_status to the login screen, or -1 if none has been
                // saved.
                int status = SPUtils.getInstance().getInt("apply_status", -1);
                intent.putExtra("status", status);
                ActivityUtils.startActivity(intent);
            } else {
                // Any other child view dispatches on the task id of the item at that position.
                TaskRankItem multiItem = (TaskRankItem) quickAdapter.getItem(position);
                if (multiItem != null) {
                    int taskId = multiItem.getRenWu().getId();
                    switch (taskId) {
                        case 21:
                            mType=1;
                            mPresenter.loadBaseUser();
                            break;
                        case 22:
                            mType=2;
                            // Task 22 reacts only to btn_send. Task 21 reacts to any other child
                            // of its item.
                            if (view.getId()==R.id.btn_send){
                                mPresenter.loadBaseUser();
                            }

                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstIn) {
            mPresenter.loadRenWu(2);
        }
    }

    @Override
    public void getRenWu(List<RenWu> renWus) {
        // Rebuilds the list from scratch, which also drops any kind-2 item that getBangDan added.
        // For example, four tasks where one has id 24 give three kind-1 items plus the kind-3
        // item, so four entries.
        if (tuiGuangMultiItems.size() > 0) {
            tuiGuangMultiItems.clear();
        }
        for (RenWu renWu : renWus) {
            if (renWu.getId() != 24) {
                tuiGuangMultiItems.add(new TaskRankItem(1, renWu, null));
            }
        }
        tuiGuangMultiItems.add(new TaskRankItem(3, null, null));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMineData(MineBeen data) {

    }

    @Override
    public void getApplyInfo(ApplyInfo applyInfos) {
        Intent intent = new Intent(getActivity(), AuthCommunityActivity.class);
        intent.putExtra("info", applyInfos);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onResult(int result) {

    }

    @Override
    public void getBangDan(List<BangDan> bangDans) {
        // Appends one kind-2 item after whatever the list already holds, placing it after the
        // kind-3 item if getRenWu ran first.
        tuiGuangMultiItems.add(new TaskRankItem(2, null, bangDans));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBaseUser(BaseUser been) {
        this.mineBeen = been;
        showShareDialog(mType);
    }

    /**
     * All four dialog buttons get an instance with the same shareType. Type 1 shares the
     * registration invite string and any other type shares the community-application invite
     * string. For WeChat, img_pyq passes 1 and img_we_chat passes 2 as the final argument.
     */
    class ShareClickListener implements View.OnClickListener {

        public int shareType;

        public ShareClickListener(int type) {
            this.shareType = type;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_pyq: {
                    if (shareType == 1) {
                        String title = "您的好友:" + App.getInstance().getLoginInfo().getNickname() + ",邀请您注册体验示例APP";
                        ImageLoader.shareWebImage(App.getInstance(), "https://app.example/h5/share/invite?shareStr=" + mineBeen.getInviteRegUserStr(), mineBeen.getPortraitUrl(),
                                title, "本地生活最佳助手,各种活动、福利等您来!", iwxapi, 1);
                    } else {
                        String title = "您的好友:" + App.getInstance().getLoginInfo().getNickname() + ",邀请您使用示例APP,开通社群";
                        ImageLoader.shareWebImage(App.getInstance(), "https://app.example/h5/share/invite?shareStr=" + mineBeen.getInviteApplyCommunityStr(), mineBeen.getPortraitUrl(),
                                title, "用户管理运营神器,值得您拥有", iwxapi, 1);
                    }
                    break;
                }
                case R.id.img_we_chat: {
                    if (shareType == 1) {
                        String title = "您的好友:" + App.getInstance().getLoginInfo().getNickname() + ",邀请您注册体验示例APP";
                        ImageLoader.shareWebImage(App.getInstance(), "https://app.example/h5/share/invite?shareStr=" + mineBeen.getInviteRegUserStr(), mineBeen.getPortraitUrl(),
                                title, "本地生活最佳助手,各种活动、福利等您来!", iwxapi, 2);
                    } else {
                        String title = "您的好友:" + App.getInstance().getLoginInfo().getNickname() + ",邀请您使用示例APP,开通社群";
                        ImageLoader.shareWebImage(App.getInstance(), "https://app.example/h5/share/invite?shareStr=" + mineBeen.getInviteApplyCommunityStr(), mineBeen.getPortraitUrl(),
                                title, "用户管理运营神器,值得您拥有", iwxapi, 2);
                    }
                    break;
                }
                case R.id.img_qq: {
                    if (shareType == 1) {
                        String title = "您的好友:" + App.getInstance().getLoginInfo().getNickname() + ",邀请您注册体验示例APP";
                        // A new Tencent instance is created on each click. requireNonNull throws
                        // if the fragment is no longer attached to an activity.
                        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", Objects.requireNonNull(getActivity()));
                        ShareUtils.shareToQQ("https://app.example/h5/share/invite?shareStr=" + mineBeen.getInviteRegUserStr(), mineBeen.getPortraitUrl(),
                                title, "本地生活最佳助手,各种活动、福利等您来!", getActivity(), mTencent);
                    } else {
                        Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", Objects.requireNonNull(getActivity()));
                        String title = "您的好友:" + App.getInstance().getLoginInfo().getNickname() + ",邀请您使用示例APP,开通社群";
                        ShareUtils.shareToQQ("https://app.example/h5/share/invite?shareStr=" + mineBeen.getInviteApplyCommunityStr(), mineBeen.getPortraitUrl(),
                                title, "用户管理运营神器,值得您拥有", getActivity(), mTencent);
                    }
                    break;
                }
                // Ignores shareType. Its row is hidden for type 1, so this branch is only
                // reachable in the type-2 dialog. The id 0 and type 8 extras are fixed.
                case R.id.img_yq: {
                    String title = "您的好友:" + App.getInstance().getLoginInfo().getNickname() + ",邀请您开通社群";
                    Intent intent = new Intent(getActivity(), ShareToQyActivity.class);
                    intent.putExtra("title", title);
                    intent.putExtra("content", "用户管理运营神器,值得您拥有");
                    intent.putExtra("imageUrl", mineBeen.getPortraitUrl());
                    intent.putExtra("id", 0);
                    intent.putExtra("type", 8);
                    ActivityUtils.startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void showShareDialog(int type) {
        // Refreshes the WeChat API instance that the listeners created below will read.
        iwxapi = WeChatApiHolder.getInstance(getActivity()).getApi();

        final Dialog dialog = new Dialog(Objects.requireNonNull(getActivity()), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_custom_share, null, false);//自定义布局
        dialog.setContentView(contentView);

        // Sets the dialog width to the screen width minus 80 dp. For example, at density 3 on a
        // 1080 px wide screen: 1080 − 240 = 840 px.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        int unit = AutoSizeUtils.dp2px(contentView.getContext(), 80);
        layoutParams.width = contentView.getResources().getDisplayMetrics().widthPixels - unit;
        contentView.setLayoutParams(layoutParams);

        ImageView ivQrCode = (ImageView) contentView.findViewById(R.id.ivQrCode);
        ImageView imgPyq = (ImageView) contentView.findViewById(R.id.img_pyq);
        ImageView imgWeChat = (ImageView) contentView.findViewById(R.id.img_we_chat);
        ImageView imgQQ = (ImageView) contentView.findViewById(R.id.img_qq);
        ImageView imgYq = (ImageView) contentView.findViewById(R.id.img_yq);
        RelativeLayout rl_yq = (RelativeLayout) contentView.findViewById(R.id.rl_yq);
        // Type 1 (task 21) hides the rl_yq row, so img_yq cannot be reached in that dialog.
        if (type == 1) {
            rl_yq.setVisibility(View.GONE);
        }

        // The ivQrCode view shows the user's portrait with 10-pixel rounded corners.
        ImageLoader.loadRoundedUserAvatar(getActivity(), mineBeen.getPortraitUrl(), ivQrCode, 10f);
        imgPyq.setOnClickListener(new ShareClickListener(type));
        imgWeChat.setOnClickListener(new ShareClickListener(type));
        imgQQ.setOnClickListener(new ShareClickListener(type));
        imgYq.setOnClickListener(new ShareClickListener(type));

        dialog.show();

    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

}
