/*
 * Shows the details of one community applicant, taken from the intent extra "data". It lets the
 * user set a remark name for the applicant and sends an accept or refuse decision through the
 * presenter. initEventAndData fills the views from the parcelable bean and wires the remark
 * dialog, a long-press copy of the memo and an avatar gallery. The remark saved in the dialog is
 * held in nick and sent with either decision. When the presenter reports back through
 * agreeSusscess or refuseSuccess, a "refresh" event is posted on RxBus and the screen closes.
 */
package com.sk.pritavex.module.communityUser.view;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;
import com.sk.pritavex.module.communityUser.model.CommunityQyListBean;
import com.sk.pritavex.widget.ClearEditText;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.yanzhenjie.album.Album;

import app.common.cache.ImageLoader;
import app.common.cache.RxBus;
import app.mvp.AgreeView;
import app.community.presenter.ManagerSecondHandPresenter;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Objects;

public class CommunityAcceptActivity extends BaseMvpActivity<ManagerSecondHandPresenter> implements AgreeView {

    /**
     * Bound views are public because the binding class assigns them in its constructor and nulls
     * them in unbind.
     */
    @BindView(R.id.img_user)
    public ImageView imgUser;
    @BindView(R.id.txt_nick)
    public TextView txtNick;
    @BindView(R.id.txt_beizhu)
    public TextView txt_beizhu;
    @BindView(R.id.txt_tip)
    public TextView txtTip;
    @BindView(R.id.btn_accept)
    public Button btnAccept;
    @BindView(R.id.txt_sex)
    public TextView txtSex;
    @BindView(R.id.txt_info)
    public TextView txtInfo;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.btn_left)
    public Button btnLeft;

    /**
     * Applicant shown on this screen; its id is what both decision buttons send.
     */
    public CommunityQyListBean.ListBean friends;
    /**
     * Remark name from the dialog; it stays empty until a remark is saved and is sent unchanged
     * with either decision.
     */
    public String nick = "";

    @Override
    public int getLayout() {
        return R.layout.activity_manager_accept_friend;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        setToolBar("申请者详情", true);
        // The views below read this bean directly, so the screen expects the "data" extra to be
        // present.
        friends = getIntent().getParcelableExtra("data");
        txtNick.setText(friends.getNickname());
        txtTip.setText(friends.getMemo());

        txtSex.setText(friends.getGender_text());
        // Introduction and address are URL-decoded before display, e.g. "a%20b" is shown as "a b".
        txtInfo.setText(EncodeUtils.urlDecode(friends.getIntroduce()));
        txtAddress.setText(EncodeUtils.urlDecode(friends.getAddress()));
        ImageLoader.loadRoundedUserAvatar(this, friends.getPortraitUrl(), this.imgUser, 10.0F);
        // Tapping the remark label opens the dialog prefilled with the memo, with the phrase 我是
        // removed wherever it appears, e.g. a memo of 我是Tom prefills Tom.
        txt_beizhu.setOnClickListener(v -> showFriendBeiZhuDialog(friends.getMemo().replace("我是", "")));
        // The memo is trimmed for this check, so a memo of only spaces gets neither the suffix nor
        // the copy handler.
        if (!TextUtils.isEmpty(friends.getMemo().trim())) {
            // The suffix is only on the displayed text; the copy below and the dialog prefill both
            // read getMemo() itself, so the suffix is never copied.
            txtTip.setText(friends.getMemo() + "(长按复制)");
            txtTip.setOnLongClickListener(v -> {
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("", friends.getMemo());
                cmb.setPrimaryClip(clipData);
                ToastUtils.showShort("已复制备注");
                // Returning false leaves the long-press unconsumed.
                return false;
            });
        }
        // Tapping the avatar opens the Album gallery on a one-item list with its portrait URL;
        // checkable(false) makes it view-only.
        imgUser.setOnClickListener(v -> {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(friends.getPortraitUrl());
            Album.gallery(CommunityAcceptActivity.this)
                    .checkedList(paths)
                    .checkable(false)
                    .start();
        });
    }

    //显示设置好友备注对话框
    private void showFriendBeiZhuDialog(String tip) {
        // The layout is inflated with no parent because the dialog hosts it through setCustomView.
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_beizhu, null, false);
        ClearEditText edContent = layout.findViewById(R.id.ed_content);
        if (!TextUtils.isEmpty(tip)) {
            edContent.setText(tip);
        }
        new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).showCancelButton(false).setTitleText("设置好友备注").setCustomView(layout).setConfirmText("保存").setConfirmClickListener(sweetAlertDialog -> {
            // Blank or whitespace-only input shows a toast and returns before dismissing, so the
            // dialog stays open for another try.
            if (TextUtils.isEmpty(Objects.requireNonNull(edContent.getText()).toString().trim())) {
                ToastUtils.showShort("备注不能为空");
                return;
            }
            sweetAlertDialog.dismissWithAnimation();
            // The trimmed remark replaces the nickname on screen and is kept in nick for the
            // decision request; the bean itself is not changed.
            nick = Objects.requireNonNull(edContent.getText()).toString().trim();
            txtNick.setText(nick);
        }).show();
    }

    private void postRefreshEvent() {
        // Posts the plain string "refresh" on the shared RxBus instance.
        RxBus.getInstance().post("refresh");
    }

    @Override
    public void agreeSusscess(String info) {
        // Accepting and refusing end the same way: post the refresh event, then close the screen.
        postRefreshEvent();
        finish();
    }

    @Override
    public void refuseSuccess(String info) {
        postRefreshEvent();
        finish();
    }


    @OnClick({R.id.btn_accept, R.id.btn_left})
    public void onViewClicked(View view) {
        // Both buttons call the same presenter method and differ only in the status code: 1 to
        // accept, -1 to refuse.
        switch (view.getId()) {
            //同意
            case R.id.btn_accept:
                // With no applicant loaded, the click does nothing and no request is sent.
                if (friends != null) {
                    mPresenter.searchSecondHand(friends.getId(), 1, nick);
                }
                break;
            //拒绝
            case R.id.btn_left:
                if (friends != null) {
                    mPresenter.searchSecondHand(friends.getId(), -1, nick);
                }
                break;
        }
    }
}
