/*
 * Hosts ManagerZhuanPanDetailFragment in fl_container and passes on the "id" extra. If the
 * container already holds a fragment, as after the activity is recreated, it is left as is so that
 * a second copy is not added.
 */
package com.sk.pritavex.module.communityUser.view;

import android.content.Context;
import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;

import com.blankj.utilcode.util.FragmentUtils;

public class ManagerZhuanPanDetailActivity extends BaseActivity {

	public static void start(Context context, int id) {
		Intent starter = new Intent(context, ManagerZhuanPanDetailActivity.class);
		starter.putExtra("id", id);
		context.startActivity(starter);
	}


	@Override
	public int getLayout() {
		return R.layout.activity_main;
	}

	@Override
	public void initEventAndData() {
		if (getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
			return;
		}
		// A missing extra yields id 0.
		final int id = getIntent().getIntExtra("id", 0);

		ManagerZhuanPanDetailFragment fragment = ManagerZhuanPanDetailFragment.newInstance(id);
		FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);

	}
}
