/*
 * Shows a pending friend's profile read from the intent, lets the user set a note, and sends the
 * acceptance through the injected FriendPresenter. initEventAndData fills the views from the
 * NewFriends extra and wires up the note dialog, memo copy and avatar preview. The dialog writes
 * the shared nick field, and the accept click passes that value to updateNick. When the presenter
 * reports back through onResult, the screen returns result code 1 and closes.
 */
package com.sk.pritavex.module.interaction.view;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.sk.pritavex.module.interaction.model.NewFriends;
import com.sk.pritavex.widget.ClearEditText;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.yanzhenjie.album.Album;

import app.common.cache.ImageLoader;
import app.client.core.module.interaction.contract.ResultView;
import app.interaction.presenter.FriendPresenter;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 接受好友 - 页面
 */
public class AcceptActivity extends BaseMvpActivity<FriendPresenter> implements ResultView {
    @BindView(R.id.img_user)
    public ImageView imgUser;
    @BindView(R.id.txt_nick)
    public TextView        txtNick;
    @BindView(R.id.txt_beizhu)
    public TextView        txt_beizhu;
    @BindView(R.id.txt_tip)
    public TextView        txtTip;
    @BindView(R.id.btn_accept)
    public Button          btnAccept;
    @BindView(R.id.txt_sex)
    public TextView        txtSex;
    @BindView(R.id.txt_info)
    public TextView        txtInfo;
    @BindView(R.id.txt_address)
    public TextView        txtAddress;

    /**
     * Starts empty, so accepting without saving a note sends an empty string; only the dialog's
     * confirm sets it.
     */
    public String      nick ="";
    public NewFriends friends;

    @Override
    public int getLayout() {
        return R.layout.activity_accept_friend;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initEventAndData() {
        setToolBar("圈友审核", true);
        // Requires a NewFriends stored under the "data" extra; every line below dereferences it.
        friends = (NewFriends) getIntent().getSerializableExtra("data");
        txtNick.setText(friends.getNickname());
        txtTip.setText(friends.getMemo());
        txtSex.setText(friends.getGender_text());
        // Introduce and address are URL-decoded before display, while the memo is shown as it
        // arrives.
        txtInfo.setText(EncodeUtils.urlDecode(friends.getIntroduce()));
        txtAddress.setText(EncodeUtils.urlDecode(friends.getAddress()));
        ImageLoader.loadRoundedUserAvatar(this, friends.getPortraitUrl(), imgUser, 10f);
        // The dialog is prefilled with the note saved last, else with the memo minus every "我是",
        // e.g. "我是小王" becomes "小王".
        txt_beizhu.setOnClickListener(v -> showFriendBeiZhuDialog(TextUtils.isEmpty(nick) ? (friends.getMemo() == null ? "" : friends.getMemo().replace("我是","")) : nick));
        // With an empty memo the tip keeps the plain text set above and gets no copy handler.
        if(!TextUtils.isEmpty(friends.getMemo())){

            txtTip.setText(friends.getMemo()+"(长按复制)");
            txtTip.setOnLongClickListener(v -> {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("", friends.getMemo());
                // 复制到剪贴板里面
                cm.setPrimaryClip(clipData);
                ToastUtils.showShort("已复制备注");
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
        imgUser.setOnClickListener(v -> {
            //查看头像
            ArrayList<String> paths = new ArrayList<>();
            paths.add(friends.getPortraitUrl());
            // Opens the avatar alone in a gallery view with selection turned off.
            Album.gallery(this).checkedList(paths).checkable(false).start();
        });

    }

    private void showFriendBeiZhuDialog(String tip) {
        View       view        = LayoutInflater.from(this).inflate(R.layout.dialog_beizhu, null, false);
        ClearEditText edContent = view.findViewById(R.id.ed_content);
        // An empty tip leaves the field blank.
        if(!TextUtils.isEmpty(tip)){
            edContent.setText(tip);
        }
        SweetAlertDialog builder = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(false)
                .setTitleText("设置好友备注")
                .setCustomView(view)
                .setConfirmText("保存")
                .setConfirmClickListener(sweetAlertDialog -> {
                    // Whitespace-only input counts as empty: the toast shows and the dialog stays
                    // open.
                    if (TextUtils.isEmpty(Objects.requireNonNull(edContent.getText()).toString().trim())) {
                        ToastUtils.showShort("备注不能为空");
                    } else {
                        sweetAlertDialog.dismissWithAnimation();
                        // The trimmed note replaces the displayed nickname and is kept for the
                        // accept call.
                        nick = Objects.requireNonNull(edContent.getText()).toString().trim();
                        txtNick.setText(nick);
                    }
                });
        builder.show();
    }



    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }


    @OnClick(R.id.btn_accept)
    public void onViewClicked() {
        // Sends the request id, the fixed value 1 and the current note, which may be empty.
        mPresenter.updateNick(friends.getId(), 1, nick);
    }

    @Override
    public void onResult(int type) {
        // The type argument is ignored; every result closes the screen with code 1.
        setResult(1);
        finish();
    }
}
