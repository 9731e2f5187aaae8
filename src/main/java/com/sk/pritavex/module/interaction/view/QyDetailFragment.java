/*
 * Shows another user's profile and the friend actions available for it. initEventAndData reads the
 * id from the arguments and asks the presenter to load it, and the presenter answers through
 * getData. getData fills the views, builds a QR bitmap and sets which action rows are visible from
 * the friend state and from whether the profile is the logged-in user's own. Clicks on those rows
 * call presenter methods, and onInteractiveResult reloads the profile so the rows follow the new
 * state. The data field holds the last loaded profile and is shared by all click handlers.
 */
package com.sk.pritavex.module.interaction.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.easeui.ui.EaseChatActivity;
import com.sk.pritavex.module.home.model.NoticeData;
import com.sk.pritavex.module.home.view.QrCodeActivity;
import com.sk.pritavex.module.interaction.model.QyDetailInfo;
import com.sk.pritavex.widget.ClearEditText;

import app.common.util.AppUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.example.zhouwei.library.CustomPopWindow;
import com.yanzhenjie.album.Album;
import com.yzq.zxinglibrary.encode.CodeCreator;

import app.common.cache.ImageLoader;
import app.client.core.module.interaction.contract.DetailView;
import app.interaction.presenter.InteractivePresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.blankj.utilcode.util.EncodeUtils;

public class QyDetailFragment extends BaseMvpFragment<InteractivePresenter> implements DetailView {

    @BindView(R.id.img_user)
    public ImageView imgUser;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_detail)
    public TextView txtDetail;
    @BindView(R.id.txt_status)
    public TextView txt_status;
    @BindView(R.id.txt_qr_code)
    public ImageView txtQrCode;
    @BindView(R.id.rl_beizhu)
    public RelativeLayout rlBeizhu;
    @BindView(R.id.rl_send_msg)
    public RelativeLayout rlSendMsg;
    @BindView(R.id.rl_add_friend)
    public RelativeLayout rlAddFriend;
    @BindView(R.id.rl_share)
    public RelativeLayout rlShare;
    @BindView(R.id.ll_menu)
    public LinearLayout ll_menu;
    public CustomPopWindow popWindow;
    /**
     * Profile id from the arguments, -1 if absent; it is reused for loadDetail, submitInteractive,
     * the QR screen and the shared-album screen.
     */
    public int id;
    /**
     * Null until the first getData call; the rl_beizhu and rl_send_msg handlers read it directly,
     * so they depend on the profile having loaded.
     */
    public QyDetailInfo data;

    /**
     * The id is stored in the arguments bundle, so it survives fragment recreation and is read
     * back in initEventAndData.
     */
    public static QyDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        QyDetailFragment fragment = new QyDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qy_detail;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("详细资料");
        id = getArguments().getInt("id", -1);
        // The result arrives asynchronously through getData, not as a return value.
        mPresenter.loadDetail(id);
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void getData(QyDetailInfo data) {
        this.data = data;
        txtName.setText(data.getNickname());
        // requireNonNull throws if the fragment is no longer attached to an activity when the
        // result arrives.
        ImageLoader.loadRoundedImage(Objects.requireNonNull(getActivity()), data.getPortraitUrl(), imgUser, 10.0F);
        // Address and introduction come URL-encoded and are decoded first, then shortened with
        // limits of 12 and 20 in the detail text.
        String address = EncodeUtils.urlDecode(data.getAddress());
        String introduce = EncodeUtils.urlDecode(data.getIntroduce());
        txtDetail.setText("简介:" + AppUtils.ellipsize(introduce, 12) + "\n地址:" + AppUtils.ellipsize(address, 20));
        // A 400 by 400 QR bitmap is built from the profile's QR payload, with no logo passed.
        Bitmap bitmap = CodeCreator.createQRCode(data.getQrCodeInfo(), 400, 400, null);
        // Tapping the avatar opens a gallery holding only the portrait, with selection turned off.
        imgUser.setOnClickListener(view -> {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(data.getPortraitUrl());
            Album.gallery(getActivity())
                    .checkedList(paths)
                    .checkable(false)
                    .start();
        });
        txtQrCode.setImageBitmap(bitmap);
        txtQrCode.setOnClickListener(view -> {
            QrCodeActivity.start(mContext, data.getNickname(), data.getQrCodeInfo(), data.getPortraitUrl(), data.getShareStr(), 6, id, "", EncodeUtils.urlDecode(data.getIntroduce()));
        });

        // Friend state: 1 shows the menu and the send-message row, 0 shows only add-friend, 2
        // shows only the status text; any other value leaves visibility as it was.
        if (data.getIsFriend() == 1) {//是好友
            txt_status.setVisibility(View.GONE);
            ll_menu.setVisibility(View.VISIBLE);
            rlAddFriend.setVisibility(View.GONE);
            rlSendMsg.setVisibility(View.VISIBLE);
        } else if (data.getIsFriend() == 0) {//不是好友
            txt_status.setVisibility(View.GONE);
            ll_menu.setVisibility(View.GONE);
            rlAddFriend.setVisibility(View.VISIBLE);
            rlSendMsg.setVisibility(View.GONE);
        } else if (data.getIsFriend() == 2) {
            ll_menu.setVisibility(View.GONE);
            txt_status.setVisibility(View.VISIBLE);
            rlAddFriend.setVisibility(View.GONE);
            rlSendMsg.setVisibility(View.GONE);
        }


        // This check runs after the friend-state branch, so for one's own profile it overrides
        // that result and also hides the note and share rows.
        if (data.getId() == App.getInstance().getLoginInfo().getId()) {//判断是否为自己
            ll_menu.setVisibility(View.GONE);
            rlAddFriend.setVisibility(View.GONE);
            rlSendMsg.setVisibility(View.GONE);
            rlBeizhu.setVisibility(View.GONE);
            rlShare.setVisibility(View.GONE);
        }
        // The listener is set again on every getData call; it replaces the previous one instead of
        // adding to it.
        ll_menu.setOnClickListener(v -> showPopMenu());
        if (data.getId() == App.getInstance().getLoginInfo().getId()) {
            ll_menu.setVisibility(View.GONE);
        }
    }

    /**
     * The click listener is wired before the popup is built, and the popup is stored in popWindow
     * so that listener can dismiss it. The popup drops down below ll_menu with a vertical offset
     * of 20.
     */
    private void showPopMenu() {
        View contentview = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_qy_detail, null);
        handleLogic(contentview);
        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(getActivity());
        builder.setView(contentview);
        CustomPopWindow pop = builder.create();
        pop.showAsDropDown(ll_menu, 0, 20);
        popWindow = pop;
    }

    /**
     * Any click inside the popup dismisses it first; only menu1 then calls acceptInteractive with
     * the loaded profile's id.
     */
    private void handleLogic(View contentview) {
        View.OnClickListener listener = v -> {
            if (popWindow != null) {
                popWindow.dissmiss();
            }
            // This local id is the clicked view's id and shadows the profile id field inside the
            // lambda.
            int id = v.getId();
            if (id == R.id.menu1) {
                mPresenter.acceptInteractive(data.getId());
            }
        };
        contentview.findViewById(R.id.menu1).setOnClickListener(listener);

    }

    public void getNotice(List<NoticeData> data) {

    }

    @OnClick({R.id.rl_add_friend, R.id.rl_beizhu, R.id.rl_send_msg, R.id.rl_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_friend://添加好友
                // The request text starts as "我是" plus the logged-in user's nickname, and the user
                // can edit it before sending.
                showAddFriendDialog("我是" + App.getInstance().getLoginInfo().getNickname());
                break;
            case R.id.rl_beizhu://好友备注
                // Only isFriend == 1 allows a note; states 0 and 2 both get the toast.
                if (this.data.getIsFriend() != 1) {
                    // 对方不是好友
                    ToastUtils.showShort("请先成为对方好友");
                    return;
                }
                // The note dialog starts out with the current nickname as its text.
                showFriendBeiZhuDialog(this.data.getId(), this.data.getNickname());
                break;
            case R.id.rl_send_msg:
                // An existing chat screen is finished first, so the one opened next carries this
                // user's extras instead of an earlier chat staying on the stack.
                if (ActivityUtils.isActivityExistsInStack(EaseChatActivity.class)) {
                    ActivityUtils.finishActivity(EaseChatActivity.class);
                }
                Intent intent = new Intent(getContext(), EaseChatActivity.class);
                // The chat is keyed by the profile's Hxname, passed as "userId"; the numeric id,
                // nickname and portrait travel as extra fields.
                String userName = this.data.getHxname();
                intent.putExtra("userId", userName);
                intent.putExtra("id", this.data.getId());
                intent.putExtra("nick", this.data.getNickname());
                intent.putExtra("img_url", this.data.getPortraitUrl());
                ActivityUtils.startActivity(intent);
                break;
            case R.id.rl_share://共享相册
                // Access is allowed when the user is a friend or when showAlbum is "0"; in every
                // other case only the toast is shown.
                if (data != null && (this.data.getIsFriend() == 1 || this.data.getShowAlbum().equals("0"))) {
                    // 是好友或者允许查看共享相册时才进入共享相册界面
                    Intent intent2 = new Intent(getContext(), ShareActivity.class);
                    intent2.putExtra("taId", id);
                    // The nickname is read from the displayed text view, not from data.
                    intent2.putExtra("nick", txtName.getText().toString());
                    intent2.putExtra("type", 1);
                    ActivityUtils.startActivity(intent2);
                } else {
                    ToastUtils.showShort("对方设置非好友不能查看相册");
                }
                break;
        }
    }

    /**
     * On confirm the dialog closes and the edited text goes to submitInteractive with the profile
     * id field; the text is sent untrimmed.
     */
    private void showAddFriendDialog(String str) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_friend, null, false);
        AppCompatEditText edContent = view.findViewById(R.id.ed_content);

        if (!TextUtils.isEmpty(str)) {
            edContent.setText(str);
        }

        new SweetAlertDialog(Objects.requireNonNull(getActivity()), SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(false)
                .setCustomView(view)
                .setConfirmText("发送")
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    mPresenter.submitInteractive(id, Objects.requireNonNull(edContent.getText()).toString());
                }).show();
    }

    /**
     * On confirm the trimmed text goes to rejectInteractive together with toUid, the id of the
     * loaded profile.
     */
    private void showFriendBeiZhuDialog(int toUid, String str) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_beizhu, null, false);
        ClearEditText edContent = view.findViewById(R.id.ed_content);

        if (!TextUtils.isEmpty(str)) {
            edContent.setText(str);
        }

        new SweetAlertDialog(Objects.requireNonNull(getActivity()), SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(false)
                .setTitleText("设置好友备注")
                .setCustomView(view)
                .setConfirmText("确定")
                .setConfirmClickListener(dialog -> {
                    dialog.dismissWithAnimation();
                    mPresenter.rejectInteractive(toUid, Objects.requireNonNull(edContent.getText()).toString().trim());
                }).show();
    }

    /**
     * Every result reloads the profile so the rows match the new friend state; a result of "2"
     * also deletes the local chat conversation keyed by the Hxname, with its messages (second
     * argument true).
     */
    @Override
    public void onInteractiveResult(String result) {
        mPresenter.loadDetail(id);
        if (result.equals("2")) {
            EMClient.getInstance().chatManager().deleteConversation(data.getHxname(), true);
        }
    }


}
