/*
 * Full-screen host for QyQuietFragment. It drops the title bar, makes the status bar transparent
 * and, when the container is empty, adds the fragment with the intent's extras as its arguments,
 * which is where the fragment's "data" comes from.
 */
package com.sk.pritavex.module.interaction.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.FragmentUtils;

public class QyQuietActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		StatusBarUtils.setColor(this, Color.TRANSPARENT);
	}

	@Override
	public int getLayout() {
		return R.layout.activity_qy_detail;
	}

	@Override
	public void initEventAndData() {
		// A fragment restored by the manager after recreation is already here, so adding again
		// would stack a duplicate.
		if (getSupportFragmentManager().findFragmentById(R.id.container) != null) {
			return;
		}
		QyQuietFragment fragment = QyQuietFragment.newInstance();
		fragment.setArguments(getIntent().getExtras());
		FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container);
	}
}
