/*
 * Lets the user edit a circle's name (type 1) or their nickname inside a circle (type 2).
 * newInstance packs the id, type and the pin and do-not-disturb flags into the arguments, and
 * initEventAndData reads them back, turns the toolbar menu into a confirm button and sets the
 * title. Tapping confirm sends the typed text to the injected presenter. onResult, the
 * CallbackView callback, posts TagBus events and closes the host activity.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.widget.ClearEditText;

import app.common.cache.TagBus;
import app.client.core.module.interaction.contract.CallbackView;
import app.interaction.presenter.FriendPresenterImpl;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class EditQuanziInfoFragment extends BaseMvpFragment<FriendPresenterImpl> implements CallbackView {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.edit_hit)
    public ClearEditText editHit;

    public int type;
    public int id;
    public int isStick;//是否置顶
    public int notDisturb;//是否免打扰

    /**
     * Arguments survive fragment recreation, unlike the public fields, which initEventAndData
     * refills from these same keys.
     */
    public static EditQuanziInfoFragment newInstance(int id, int type, int isStick, int notDisturb) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("type", type);
        args.putInt("isStick", isStick);
        args.putInt("notDisturb", notDisturb);
        EditQuanziInfoFragment fragment = new EditQuanziInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_quanzi_info;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();

        if (txtMenu != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) txtMenu.getLayoutParams();
            params.height = AutoSizeUtils.dp2px(App.getInstance(), 23);
            params.width = AutoSizeUtils.dp2px(App.getInstance(), 48);
            txtMenu.setLayoutParams(params);
            txtMenu.setVisibility(View.VISIBLE);
            txtMenu.setText("完成");
            txtMenu.setTextColor(Color.WHITE);
            txtMenu.setBackgroundResource(R.drawable.bg_color_green_corners_5);
            // The listener reads type, id, isStick and notDisturb when it is clicked, so assigning
            // them from the arguments further down still takes effect. Empty input shows a toast
            // and sends nothing, and a type other than 1 or 2 sends nothing either.
            txtMenu.setOnClickListener(view -> {
                if (TextUtils.isEmpty(Objects.requireNonNull(editHit.getText()).toString())) {
                    ToastUtils.showShort("请先输入名称");
                    return;
                }
                if (type == 1) {
                    mPresenter.renameCircle(id, Objects.requireNonNull(editHit.getText()).toString());
                } else if (type == 2) {
                    // The flags received in the arguments are passed back unchanged, together with
                    // the new nickname.
                    mPresenter.updateChatSettings(id, notDisturb, isStick, Objects.requireNonNull(editHit.getText()).toString());
                }
            });
        }

        // Missing keys default to type 1 (rename circle), id 0 and both flags 0.
        type = getArguments().getInt("type", 1);
        id = getArguments().getInt("id", 0);
        isStick = getArguments().getInt("isStick", 0);
        notDisturb = getArguments().getInt("notDisturb", 0);
        if (type == 1) {
            initToolBar("修改圈子名称");
        } else if (type == 2) {
            initToolBar("修改圈子内昵称");
        }
    }

    @Override
    public void onResult(int type) {
        // This tests the callback's own type parameter, not the field. Type 1 posts the edited
        // text on "CHAT" and 2 on "EASE". Every result posts 2 on "CHAT_INFO" and then finishes
        // the activity, and requireNonNull throws if the fragment has no activity.
        if (type == 1) {
            TagBus.getInstance().post("CHAT", Objects.requireNonNull(editHit.getText()).toString());
            TagBus.getInstance().post("EASE", 2);
        }
        TagBus.getInstance().post("CHAT_INFO", 2);
        Objects.requireNonNull(getActivity()).finish();
    }
}
