/*
 * A password-change screen that checks three input fields and calls one of three presenter
 * methods, chosen by the integer type argument. When the presenter reports success through
 * changeSuccess, the screen clears the matching stored login and navigates away. The type value is
 * read once in initEventAndData, and onViewClicked and changeSuccess both branch on it the same
 * way. Types 3 and 2 each clear one cached login, post to TagBus and return to MainActivity. Every
 * other value resets the password and logs out. Type 1 also shows a link to ForgotActivity.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.login.view.ForgotActivity;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.widget.superview.SuperButton;

import app.common.cache.TagBus;
import app.mvp.ChangeView;
import app.community.presenter.PasswordPresenter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ChangeLoginPassFragment extends BaseMvpFragment<PasswordPresenter> implements ChangeView {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.ed_new_pass)
    public EditText ed_new_pass;
    @BindView(R.id.ed_new_pass_again)
    public EditText ed_new_pass_again;
    @BindView(R.id.login_tv)
    public SuperButton loginTv;
    @BindView(R.id.ed_old_pass)
    public EditText ed_old_pass;
    @BindView(R.id.txt_rest_pass)
    public TextView txt_rest_pass;
    /**
     * Set in initEventAndData and 0 when no arguments exist, as with newInstance, which sets none.
     * Only 3 and 2 get their own paths; 0, 1 and any other value take the resetPassword and logout
     * path.
     */
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c_change_pass;
    }

    // 初始化view和事件
    @Override
    public void initEventAndData() {
        super.initEventAndData();

        initToolBar("修改密码");
        // getArguments is checked for null before getInt, so a fragment created without arguments
        // still runs with type 0.
        type = getArguments() != null ? getArguments().getInt("type", 0) : 0;
        // type为1时显示找回密码入口
        if (type == 1) {
            txt_rest_pass.setVisibility(View.VISIBLE);
            txt_rest_pass.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), ForgotActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("from", "system");
                ActivityUtils.startActivity(intent);
            });
        }
    }

    public static ChangeLoginPassFragment newInstance() {
        return new ChangeLoginPassFragment();
    }

    @OnClick({R.id.login_tv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.login_tv) {
            // The checks run in order and only the first failure shows a toast. An empty
            // confirmation and a mismatch share one message; for example, new "ab" and again "ac"
            // fail equals, so no presenter call is made.
            if (TextUtils.isEmpty(ed_old_pass.getText().toString())) {
                toast("请输入旧密码");
                return;
            } else if (TextUtils.isEmpty(ed_new_pass.getText().toString())) {
                toast("请输入新密码");
                return;
            } else if (TextUtils.isEmpty(ed_new_pass_again.getText().toString()) || !ed_new_pass_again.getText().toString().equals(ed_new_pass.getText().toString())) {
                toast("两次输入的密码不一致!");
                return;
            }
            // In every branch the old-password text is the first argument and the new-password
            // text is the second; the confirmation field is only used for the check above.
            if (type == 3) {
                mPresenter.setPassword(ed_old_pass.getText().toString(), ed_new_pass.getText().toString());
            } else if (type == 2) {
                mPresenter.modifyPassword(ed_old_pass.getText().toString(), ed_new_pass.getText().toString());
            } else {
                mPresenter.resetPassword(ed_old_pass.getText().toString(), ed_new_pass.getText().toString());
            }
        }
    }

    @Override
    public void initInject() {
        getFragmentComponent().inject(this);
    }

    public void showSmsSuccess() {

    }

    @Override
    public void changeSuccess() {

        // Mirrors the branch in onViewClicked, so the login data cleared here belongs to the
        // request that just succeeded.
        if (type == 3) {
            App.getAppComponent().getLocalStore().clearAgentLoginInfo();
            App.getInstance().setAgentLoginInfo(null);

            // The value posted under "MAIN" is 9 in this branch and 8 in the type 2 branch.
            // Passing false to finishToActivity closes the activities above MainActivity but keeps
            // MainActivity itself.
            TagBus.getInstance().post("MAIN", 9);
            ActivityUtils.finishToActivity(MainActivity.class, false);
        } else if (type == 2) {
            App.getAppComponent().getLocalStore().clearCommunityLoginInfo();
            App.getInstance().setCommunityLoginInfo(null);

            TagBus.getInstance().post("MAIN", 8);
            ActivityUtils.finishToActivity(MainActivity.class, false);
        } else {
            // Every type other than 3 and 2 ends in logout(0). The success toast below is still
            // shown in all three branches.
            App.getInstance().logout(0);
        }
        ToastUtils.showShort("修改密码成功!");
    }
}
