/*
 * Edits a notice and submits it through the injected CircleNoticePresenter. initEventAndData sets
 * up the toolbar with a save action and reads the target id from the arguments. Tapping save
 * refuses empty text with a toast and otherwise passes id and text to submitNotice. When the
 * presenter reports back through onDataResult, the typed text goes back to the calling activity as
 * the "notice" extra with RESULT_OK, and the activity finishes.
 */
package com.sk.pritavex.module.interaction.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;

import app.client.core.module.interaction.contract.PartInView;
import app.interaction.presenter.CircleNoticePresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

public class QyNoticeFragment extends BaseMvpFragment<CircleNoticePresenter> implements PartInView {

	@BindView(R.id.txt_menu)
	public TextView txtMenu;
	@BindView(R.id.edit_notice_info)
	public EditText editNoticeInfo;

	public int id;

	public static QyNoticeFragment newInstance() {
		return new QyNoticeFragment();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_chat_notice;
	}

	@SuppressLint({"CheckResult", "ClickableViewAccessibility"})
	@Override
	public void initEventAndData() {
		super.initEventAndData();
		initToolBar("公告设置");
		txtMenu.setVisibility(View.VISIBLE);
		txtMenu.setText("保存");
		txtMenu.setTextColor(Color.parseColor("#209020"));
		// The arguments are the host activity's intent extras; without an "id" extra the notice is
		// submitted for id 0.
		id = getArguments().getInt("id", 0);
	}

	@Override
	public void initInject() {
		super.initInject();
		getFragmentComponent().inject(this);
	}

	@Override
	public void onDataResult(int type) {
		Intent intent = new Intent();
		intent.putExtra("notice",editNoticeInfo.getText().toString());
		// The type argument is not examined, so every result closes the screen, and the text is
		// read from the field at this moment.
		Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK,intent);
		getActivity().finish();
	}

	@OnClick(R.id.txt_menu)
	public void onViewClicked() {
		// Only zero-length text is refused; text made only of spaces passes this check and is
		// submitted.
		if (TextUtils.isEmpty(editNoticeInfo.getText().toString())){
			ToastUtils.showShort("请先输入公告内容");
			return;
		}
		mPresenter.submitNotice(id,editNoticeInfo.getText().toString());
	}
}
