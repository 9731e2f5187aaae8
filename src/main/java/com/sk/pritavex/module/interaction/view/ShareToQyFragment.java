/*
 * Shows the user's friends and circles as share targets, and sends the share payload taken from
 * the fragment arguments to the tapped target as a chat message. initEventAndData reads the
 * arguments, builds the adapter over oldItems and starts a refresh. The presenter's result arrives
 * in getFriendsDataList, which refills oldItems in place. A tap opens a confirm dialog. Confirming
 * sends through ShareUtils with messageStatusCallback and then finishes the host activity.
 */
package com.sk.pritavex.module.interaction.view;

import cn.pedant.SweetAlert.SweetAlertDialog;
import android.support.v7.widget.DividerItemDecoration;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMMessage;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.interaction.adapter.ShareFriendsAdapter;
import com.sk.pritavex.module.interaction.model.QyFriendAndQuanZi;
import com.sk.pritavex.module.interaction.model.ShareFriends;

import app.client.core.module.interaction.contract.FriendListView;
import app.interaction.presenter.FriendManagePresenter;
import pritavex.interaction.listener.ShareToQyCallback;
import app.common.util.DialogUtils;
import app.common.util.ShareUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

public class ShareToQyFragment extends BaseMvpListFragment<FriendManagePresenter> implements FriendListView {

    /**
     * Share payload filled from the arguments in initEventAndData. Each field keeps its default
     * (empty string or 0) when no arguments were set, and is forwarded unchanged into the outgoing
     * message.
     */
    public String title;
    public String content;
    public String imageUrl;
    public int id;
    public int type;

    public static ShareToQyFragment newInstance() {
        return new ShareToQyFragment();
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("分享好友");

        if (getArguments() != null) {
            title = getArguments().getString("title", "");
            content = getArguments().getString("content", "");
            imageUrl = getArguments().getString("imageUrl", "");
            id = getArguments().getInt("id", 0);
            type = getArguments().getInt("type", 0);
        }

        // Puts id 0 into the map inherited from the base list fragment before the first refresh at
        // the end of this method.
        map.put("id", 0);
        // The adapter keeps the oldItems list itself, so getFriendsDataList only needs to refill
        // that list and call notifyDataSetChanged.
        adapter = new ShareFriendsAdapter(R.layout.item_normal_left_text, oldItems);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ShareFriends shareFriends = (ShareFriends) adapter1.getItem(position);
            if (shareFriends == null) return;
            DialogUtils.showAlert(getActivity(), SweetAlertDialog.NORMAL_TYPE, "提示", shareFriends.isGroup() ? "是否分享该圈子?" : "是否分享该好友?", "确定", "取消", sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                // getFriendsDataList sets forbidAll only on circle rows. This check runs after the
                // dialog is confirmed, and it returns before anything is sent or the activity is
                // closed.
                if (shareFriends.getForbidAll() == 1) {//圈子已全员禁言
                    ToastUtils.showShort("该圈主已关闭所有用户发言");
                    return;
                }

                // Type 13 sends only imageUrl as an image message. Every other type sends id,
                // type, title, content and imageUrl as a text share. Circle rows go to a group
                // chat and friend rows to a one-to-one chat, both addressed by hxname.
                if (type == 13) {
                    ShareUtils.sendShareImageMessage(shareFriends.getHxname(), shareFriends.getId() + "", imageUrl, shareFriends.isGroup() ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat, shareFriends.getName(), messageStatusCallback);
                } else {
                    ShareUtils.sendShareTextMessage(shareFriends.getHxname(), String.valueOf(id), String.valueOf(type), title, content, imageUrl, shareFriends.isGroup() ? EMMessage.ChatType.GroupChat : EMMessage.ChatType.Chat, shareFriends.getName(), messageStatusCallback);
                }
                // Runs as soon as the send call returns. The outcome of the send is reported to
                // messageStatusCallback, not here.
                Objects.requireNonNull(getActivity()).finish();
            });
        });
        // Starts the first load; the list stays empty until getFriendsDataList runs.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        // Load-more is turned off both on the layout and in the inherited hasLoadMore flag,
        // because one result holds the whole list.
        refreshLayout.setEnableLoadMore(false);
        hasLoadMore = false;
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.item_divider_item_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_to_istview;
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showErrorDialog(String message) {

    }

    @Override
    public void onResult(int type) {

    }

    /**
     * Clears oldItems first so a repeated refresh does not duplicate rows. It then appends all
     * friends followed by all circles, so friends always come first. A circle's hxname is its
     * hxgroupid, and a friend's name is its nickname.
     */
    @Override
    public void getFriendsDataList(QyFriendAndQuanZi datas) {
        oldItems.clear();
        for (QyFriendAndQuanZi.FriendsBean bean : datas.getFriends()) {
            ShareFriends shareFriends = new ShareFriends();
            shareFriends.setHxname(bean.getHxname());
            shareFriends.setId(bean.getId());
            shareFriends.setName(bean.getNickname());
            shareFriends.setPic(bean.getPortraitUrl());
            shareFriends.setGroup(false);
            oldItems.add(shareFriends);
        }
        for (QyFriendAndQuanZi.CirclesBean bean : datas.getCircles()) {
            ShareFriends shareFriends = new ShareFriends();
            shareFriends.setForbidAll(bean.getForbidAll());
            shareFriends.setHxname(bean.getHxgroupid());
            shareFriends.setId(bean.getId());
            shareFriends.setName(bean.getCircleName());
            shareFriends.setPic(bean.getCircleImage());
            shareFriends.setGroup(true);
            oldItems.add(shareFriends);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Built when the field is initialised, with this fragment passed in. Both send paths report to
     * it.
     */
    public EMCallBack messageStatusCallback = new ShareToQyCallback(this);
}
