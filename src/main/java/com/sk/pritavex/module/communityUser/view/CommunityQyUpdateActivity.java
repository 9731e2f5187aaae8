package com.sk.pritavex.module.communityUser.view;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseMvpActivity;

import app.community.presenter.UserUpdatePresenter;
import app.mvp.UpdateView;

/**
 * Edits a single name and returns it to the caller as the "nickname" result extra. Type 0, the
 * default, sends the new name to the presenter's updateUser and waits for the updateSuccess
 * callback. Any other type returns the text at once without a request. An empty field blocks
 * saving.
 */
public class CommunityQyUpdateActivity extends BaseMvpActivity<UserUpdatePresenter> implements UpdateView {

    @BindView(R.id.edNickname)
    public EditText edNickname;

    public static final String KEY_ID = "ID";
    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_NAME = "NAME";

    public int type = 0;
    public int id = 0;
    /**
     * Null when the NAME extra is missing; the field is pre-filled only with a non-empty value.
     */
    public String name = null;

    @Override
    public int getLayout() {
        return R.layout.activity_manage_qy_update;
    }

    @Override
    public void initEventAndData() {
        id = getIntent().getIntExtra(KEY_ID, 0);
        type = getIntent().getIntExtra(KEY_TYPE, 0);
        name = getIntent().getStringExtra(KEY_NAME);
        if (type == 0) {
            setToolBar("修改昵称", true);
            edNickname.setHint("修改备注名称");
        } else {
            setToolBar("修改圈子名称", true);
            edNickname.setHint("修改圈子名称");
        }
        if (!TextUtils.isEmpty(name)) {
            edNickname.setText(name);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        SpannableStringBuilder builder = new SpanUtils().append("保存")
                .setForegroundColor(getResources().getColor(R.color.colorGreen)).create();
        // A single "save" action with ID 100, always shown in the action bar, with its text
        // colored through a span.
        menu.add(android.view.Menu.NONE, 100, 0, builder)
                .setEnabled(true)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The item ID is not checked, so selecting any menu item runs this save path.
        String nickName = edNickname.getText().toString();
        if (TextUtils.isEmpty(nickName)) {
            toast("请填写相关信息");
            // The screen stays open so the user can enter a name.
            return true;
        }
        if (type == 0) {
            mPresenter.updateUser(id, nickName);
        } else {
            // For non-zero types, the entered text goes straight back to the caller.
            updateSuccess();
        }

        return true;
    }

    @Override
    public void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void updateSuccess() {
        Intent intent = new Intent();
        // Reads the edit box again at this point, and the detail screen sets it as the displayed
        // nickname.
        intent.putExtra("nickname", edNickname.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
