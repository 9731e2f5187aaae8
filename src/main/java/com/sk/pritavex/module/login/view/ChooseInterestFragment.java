/*
 * Shows a tag cloud of communities loaded through the presenter and lets the user pick interests,
 * then either submits them or skips. Tapping tags rebuilds the set of selected community ids from
 * listData, the list the adapter also displays, and getTags hands that set out. Finish submits
 * only when there are tags and at least one is selected; otherwise it behaves like skip. Skipping
 * and a successful submit both post refresh tags on TagBus and close the host activity. A
 * successful submit also stores a flag and posts CommunityChangedEvent.
 */
package com.sk.pritavex.module.login.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.view.EventDetailActivity;
import com.sk.pritavex.module.home.view.NewsDetailActivity;
import com.sk.pritavex.module.login.model.CommunityInfo;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.widget.superview.SuperButton;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.common.cache.RxBus;
import app.common.cache.TagBus;
import app.event.CommunityChangedEvent;
import ui.community.adapter.InterestTagAdapter;
import ui.community.contract.InterestCommunityView;
import app.login.presenter.InterestCommunityPresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class ChooseInterestFragment extends BaseMvpFragment<InterestCommunityPresenter>
        implements InterestCommunityView {


    /**
     * Argument key for the refresh flag; LocationActivity uses the same literal string for its
     * intent extra.
     */
    public static final String KEY_REFRESH = "shouldRefreshMain";

    @BindView(R.id.jump_tv)
    public TextView jumpTv;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout tagFlowLayout;
    @BindView(R.id.finish_tv)
    public SuperButton btnCommit;

    @BindView(R.id.rlTitleBar)
    public RelativeLayout rlTitleBar;

    /**
     * Backing list for both the adapter and the select listener. Selected positions index into it,
     * so its contents change only in showInterestCommunitys, which then notifies the adapter.
     */
    public List<CommunityInfo> listData = new ArrayList<>();
    public InterestTagAdapter adapter;
    /**
     * Ids of the currently selected communities. It is rebuilt on every selection change, so
     * deselected ids drop out and repeated ids collapse.
     */
    public Set<String> tagIds = new HashSet<>();

    /**
     * Defaults the refresh flag to true, so newInstance() gives KEY_REFRESH = true.
     */
    public static ChooseInterestFragment newInstance() {
        return newInstance(true);
    }

    /**
     * @param refreshMain 完成后是否刷新主页
     */
   public static ChooseInterestFragment newInstance(boolean refreshMain) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_REFRESH, refreshMain);
        ChooseInterestFragment fragment = new ChooseInterestFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_community;
    }

    @Override
    public void initEventAndData() {

        boolean refreshMain = getArguments().getBoolean(KEY_REFRESH, false);
        // Moves the title bar down by the status bar height. The cast requires the title bar's
        // parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTitleBar.getLayoutParams();
        layoutParams.setMargins(0, getStatusBarHeight(mActivity), 0, 0);
        rlTitleBar.setLayoutParams(layoutParams);
        // The adapter wraps listData and is built before the load starts, because
        // showInterestCommunitys calls adapter.notifyDataChanged.
        adapter = new InterestTagAdapter(mContext, listData);
        tagFlowLayout.setAdapter(adapter);
        // The listener receives every selected position, not just the change. For example,
        // positions {0, 2} give the ids of listData[0] and listData[2].
        tagFlowLayout.setOnSelectListener(selectPosSet -> {
            tagIds.clear();
            for (Integer pos : selectPosSet) {
                tagIds.add(listData.get(pos).getCommunityId());
            }
        });
        mPresenter.loadInterestCommunities();
    }

    @OnClick({R.id.finish_tv, R.id.jump_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_tv:
                // An empty tag list or an empty selection skips the network call and leaves
                // exactly as the skip button does.
                if (adapter.getCount() <= 0 || getTags().size() <= 0) {
                    jump();
                    return;
                }
                // The presenter submits the selection; commitSuccess and commitFailure are the
                // view callbacks for the outcome.
                mPresenter.submitInterests();
                break;
            case R.id.jump_tv:
                jump();
                break;
        }
    }

    /**
     * Posts refresh tags to open detail screens, then closes. "EVENT" and "ZIXUN" are posted only
     * when those activities are in the stack. "MAIN" is posted only when the refresh flag is set
     * and MainActivity sits directly beneath the current activity.
     */
    private void jump() {
        if (ActivityUtils.isActivityExistsInStack(EventDetailActivity.class)) {
            TagBus.getInstance().post("EVENT", 2);
        }
        if (ActivityUtils.isActivityExistsInStack(NewsDetailActivity.class)) {
            TagBus.getInstance().post("ZIXUN", 2);
        }
        if (getArguments().getBoolean(KEY_REFRESH, false) && ActivityUtils.getActivityList().size() >= 2 && ActivityUtils.getActivityList().get(ActivityUtils.getActivityList().size() - 2) instanceof MainActivity) {
            TagBus.getInstance().post("MAIN", 7);
        }
        // requireNonNull throws NullPointerException if the fragment is no longer attached to an
        // activity.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public Set<String> getTags() {
        return tagIds;
    }

    @Override
    public void showInterestCommunitys(List<CommunityInfo> list) {
        // The list is refilled in place rather than replaced, because the adapter holds this same
        // list instance.
        listData.clear();
        listData.addAll(list);
        adapter.notifyDataChanged();
        // With no communities, the empty-state text replaces the flow layout.
        if (list.size() <= 0) {
            tagFlowLayout.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            tagFlowLayout.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
        }

    }

    @Override
    public void commitSuccess(String message) {
        if (ActivityUtils.isActivityExistsInStack(EventDetailActivity.class)) {
            TagBus.getInstance().post("EVENT", 2);
        }
        if (ActivityUtils.isActivityExistsInStack(NewsDetailActivity.class)) {
            TagBus.getInstance().post("ZIXUN", 2);
        }
        if (getArguments().getBoolean(KEY_REFRESH, false) && ActivityUtils.getActivityList().size() >= 2 && ActivityUtils.getActivityList().get(ActivityUtils.getActivityList().size() - 2) instanceof MainActivity) {
            TagBus.getInstance().post("MAIN", 7);
        }
        // Stores 1 in the local store before the change event is posted and the screen closes.
        App.getAppComponent().getLocalStore().setXqCommunity(1);
        // Notifies RxBus subscribers that the community selection changed.
        RxBus.getInstance().post(new CommunityChangedEvent());
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void commitFailure(String errorMsg) {
        // On failure the screen only shows a toast and stays open, so the user can retry or skip.
        toast(errorMsg);
    }

    @Override
    public void initInject() {
        super.initInject();
        // Runs the base class injection first, then this fragment's own component injection.
        getFragmentComponent().inject(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back closes the host activity without posting any refresh tags. Returning true consumes
        // the press.
        Objects.requireNonNull(getActivity()).finish();
        return true;
    }
}
