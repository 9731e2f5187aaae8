/*
 * Manages muting for a circle's members and for the whole circle, using the QyChatInfo passed in
 * the arguments. Tapping a member sends a mute or unmute request for that one user, and the switch
 * requests a circle-wide change. Each success arrives in onDataResult, whose type picks what to
 * update: 10 or 11 set the tapped row's flag, and 0 or 1 flip the switch. A failed circle-wide
 * request arrives in onUpdateError instead. Any success marks the screen as changed so the caller
 * receives RESULT_OK. filterData matches members by displayed name for the search box.
 */
package com.sk.pritavex.module.interaction.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.component.Items;
import com.sk.pritavex.module.interaction.adapter.QyQuietInfoAdapter;
import com.sk.pritavex.module.interaction.model.QyChatInfo;
import com.sk.pritavex.widget.ClearEditText;
import com.suke.widget.SwitchButton;

import app.client.core.module.interaction.contract.UpdateView;
import pritavex.interaction.listener.SearchTextWatcher;
import app.interaction.presenter.PartInPresenterImpl;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QyQuietFragment extends BaseMvpFragment<PartInPresenterImpl> implements UpdateView{
	@BindView(R.id.txt_menu)
	public TextView txtMenu;
	@BindView(R.id.top_bg)
	public View topBg;
	@BindView(R.id.edit_search)
	public ClearEditText edit_search;
	@BindView(R.id.txt_all_quiet)
	public TextView txtAllQuiet;
	@BindView(R.id.sb_all_quiet)
	public SwitchButton sbAllQuiet;
	@BindView(R.id.recycler_view)
	public RecyclerView recyclerView;

	/**
	 * Both the member list and the circle-wide flag are read from this object, and the switch
	 * logic writes its forbidAll ahead of each request.
	 */
	public QyChatInfo data;
	public QyQuietInfoAdapter adapter;
	public Items oldItems = new Items();

	/**
	 * 全员禁言  0 开启发言 ，1 关闭发言
	 */
	public static final int MUTE = 10;
	/**
	 * The member results use 10 and 11 so they stay distinct from 0 and 1, which report the
	 * circle-wide result.
	 */
	public static final int UNMUTE = 11;

	/**
	 * Row index of the last tapped member; onDataResult updates that row, so a second tap before
	 * the first reply moves the target.
	 */
	public int mPosition;
	public boolean isUpdate;

	public static QyQuietFragment newInstance() {
		return new QyQuietFragment();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_chat_quiet;
	}

	@SuppressLint({"CheckResult", "ClickableViewAccessibility"})
	@Override
	public void initEventAndData() {
		super.initEventAndData();
		initToolBar("禁言设置");
		data = (QyChatInfo) getArguments().getSerializable("data");
		// oldItems is the adapter's list, so rows are the circle's users in the order data holds
		// them.
		oldItems.addAll(data.getCircleUsers());
		adapter = new QyQuietInfoAdapter(R.layout.item_queit_mute, oldItems);
		adapter.setOnItemClickListener((adapter1, view, position) -> {
			mPosition = position;
			QyChatInfo.CircleUsersBean circleUsersBean = (QyChatInfo.CircleUsersBean) adapter1.getItem(position);
			if (circleUsersBean != null) {
				List<Integer> ids = new ArrayList<>();
				ids.add(circleUsersBean.getUserId());
				// A member with forbidden 0 gets a mute request, any other value an unmute
				// request; ids always holds the single tapped user.
				if (circleUsersBean.getForbidden() == 0){
					mPresenter.addCircleMembersList(circleUsersBean.getCircleId(), ids);
				}else {
					mPresenter.removeCircleMembersList(circleUsersBean.getCircleId(), ids);
				}
			}
		});
		recyclerView.setAdapter(adapter);

		// Touching the list hides the keyboard and makes the search box unfocusable; returning
		// false lets the list still scroll.
		recyclerView.setOnTouchListener((View, motionEvent) -> {
			hideSoftInput();
			edit_search.setFocusable(false);
			edit_search.setFocusableInTouchMode(false);
			return false;
		});

		// The switch starts checked only when the whole circle is already muted.
		if (data.getForbidAll() == 1){
			sbAllQuiet.setChecked(true);
		}

		// The switch never flips on touch. A press requests the opposite of its current state,
		// unless the last request is still pending (data's value and the switch differ), and
		// the switch moves only when onDataResult confirms it.
		sbAllQuiet.setOnTouchListener((view, motionEvent) -> {

			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && sbAllQuiet.isChecked() == (data.getForbidAll() == 1)){
				if (!sbAllQuiet.isChecked()){
					data.setForbidAll(1);
					mPresenter.setCircleForbidAll(data.getCircleId(), 1);
				}else {
					data.setForbidAll(0);
					mPresenter.setCircleForbidAll(data.getCircleId(), 0);
				}
			}
			//事件拦截
			return true;
		});

		// Touching the search box makes it focusable again, undoing what a touch on the list did.
		edit_search.setOnTouchListener((View, motionEvent) -> {
			edit_search.setFocusable(true);
			edit_search.setFocusableInTouchMode(true);
			return false;
		});

		edit_search.addTextChangedListener(new SearchTextWatcher(this));

	}

	@Override
	public void initInject() {
		super.initInject();
		getFragmentComponent().inject(this);
	}

	/**
	 * 数据过滤
	 */
	public final List<QyChatInfo.CircleUsersBean> filterData(final String filterStr) {
		// Matches against data's full member list, not the rows currently shown. String.contains
		// is case-sensitive, and an empty filter matches every member, so "" returns all users.
		List<QyChatInfo.CircleUsersBean> mFilterList = new ArrayList<>();
		for (QyChatInfo.CircleUsersBean circleUsersBean : data.getCircleUsers()) {
			// Matched against the name the row shows: the circle nickname, else the user's nickname.
			if ((TextUtils.isEmpty(circleUsersBean.getNick_name()) ? circleUsersBean.getNickname() : circleUsersBean.getNick_name()).contains(filterStr))
				mFilterList.add(circleUsersBean);
		}
		return mFilterList;
	}


	@Override
	public void onDataResult(int type) {
			//禁言
			if(type == QyQuietFragment.MUTE){
				((QyChatInfo.CircleUsersBean) oldItems.get(mPosition)).setForbidden(1);
				adapter.notifyItemChanged(mPosition);
			}//解禁禁言
			else if(type == QyQuietFragment.UNMUTE){
				((QyChatInfo.CircleUsersBean) oldItems.get(mPosition)).setForbidden(0);
				adapter.notifyItemChanged(mPosition);
			}else if (type == 0){
				ToastUtils.showShort("已打开发言");
				// Type 0 or 1 confirms the circle-wide request the switch made, and only now does
				// the switch change state.
				sbAllQuiet.toggle();
			}else if (type == 1){
				ToastUtils.showShort("已关闭发言");
				sbAllQuiet.toggle();
			}
		isUpdate = true;
		// 返回 in the toolbar finishes without onBackPressedSupport, so the result is set here too.
		Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
	}

	@Override
	public void onUpdateError() {
		// Realigns data with the switch, which never moved. Example: switch off, press sets
		// forbidAll to 1; on error forbidAll returns to 0, so values match again and the next
		// press is accepted.
		data.setForbidAll(sbAllQuiet.isChecked() ? 1 : 0);
	}

	/**
	 * Back is always consumed here: the activity finishes, with RESULT_OK only if some request
	 * succeeded.
	 */
	@Override
	public boolean onBackPressedSupport() {
		if (isUpdate){
			Objects.requireNonNull(getActivity()).setResult(Activity.RESULT_OK);
		}
		Objects.requireNonNull(getActivity()).finish();
		return true;
	}
}
