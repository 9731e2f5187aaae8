/*
 * Lists daily tasks (RenWu) loaded through MinePresenter.loadRenWu(1) and routes taps on them by
 * task id. The list loads once in initEventAndData and again on each later onResume;
 * pull-to-refresh and load-more are turned off. Some child taps start a screen at once. Ids 1, 2
 * and 3 first ask the presenter, and the screen opens only when the matching MineView callback
 * (onResult, getMineData, getApplyInfo) delivers the result. getRenWu refills the shared oldItems
 * list that the adapter shows.
 */
package com.sk.pritavex.module.mine.view;

import android.content.Intent;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.discover.view.NearActivity;
import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.home.view.CommunityListActivity;
import com.sk.pritavex.module.interaction.view.QyCreateQuanziActivity;
import com.sk.pritavex.module.interaction.view.ShareActivity;
import com.sk.pritavex.module.mine.adapter.RenWuAdapter;
import com.sk.pritavex.module.mine.model.ApplyInfo;
import com.sk.pritavex.module.mine.model.BangDan;
import com.sk.pritavex.module.mine.model.BaseUser;
import com.sk.pritavex.module.mine.model.MineBeen;
import com.sk.pritavex.module.mine.model.RenWu;
import com.sk.pritavex.module.publish.view.ReleasePhotoActivity;
import com.sk.pritavex.module.publish.view.SecondHandActivity;

import app.mine.presenter.MinePresenter;
import app.mine.view.MineView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class MeiRiRenWuFragment extends BaseMvpListFragment<MinePresenter> implements MineView {

    public static MeiRiRenWuFragment newInstance() {
        return new MeiRiRenWuFragment();
    }

    /**
     * Cleared once the first load has been requested; while it is still true, onResume skips
     * loading.
     */
    public boolean isFirstIn = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mrrw;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        mPresenter.loadRenWu(1);
        isFirstIn = false;
    }

    @Override
    public void initView() {
        super.initView();
        // With no item animator, replacing the whole list through notifyDataSetChanged runs no
        // item animations.
        recyclerView.setItemAnimator(null);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        // The adapter is handed oldItems itself, so getRenWu must change that same list rather
        // than assign a new one.
        adapter = new RenWuAdapter(R.layout.item_renwu, oldItems);
        recyclerView.setAdapter(adapter);
        // A tap on the whole row only reacts for task id 1; every other id needs a tap on a child
        // view.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            RenWu renWu = (RenWu) adapter.getItem(position);
            if (renWu != null) {
                if (renWu.getId() == 1) {
                    ActivityUtils.startActivity(QianDaoActivity.class);
                }
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            RenWu renWu = (RenWu) adapter.getItem(position);
            if (renWu != null) {
                // Ids with no case, such as 0 or 12, do nothing.
                switch (renWu.getId()) {

                    case 1:
                        // The result comes back through onResult; type 1 opens the sign-in screen
                        // and shows a toast.
                        mPresenter.submitResult();
                        break;

                    case 2:
                        // The profile data arrives in getMineData, which opens the settings screen
                        // with it.
                        mPresenter.loadMineData();
                        break;
                    case 3:
                        // getApplyInfo receives the answer and opens the community authentication
                        // screen.
                        mPresenter.loadApplyInfo();
                        break;
                    case 4:
                        NearActivity.start(mContext,R.mipmap.ic_discover_friend);
                        break;
                    case 5:
                        CommunityListActivity.startFromNear(mContext,"附近社群");
                        break;
                    case 6:
                        ActivityUtils.startActivity(QyCreateQuanziActivity.class);
                        break;
                    // Ids 7 and 8 fall through to the same share screen with type 5.
                    case 7:
                    case 8:
                        Intent intent = new Intent(getActivity(), ShareActivity.class);
                        intent.putExtra("type", 5);
                        ActivityUtils.startActivity(intent);
                        break;
                    case 9:
                        ActivityUtils.startActivity(SecondHandActivity.class);
                        break;
                    case 10:
                        Intent iii = new Intent(getContext(), MineInformationActivity.class);
                        iii.putExtra("type", 5);
                        ActivityUtils.startActivity(iii);
                        break;
                    case 11:
                        ActivityUtils.startActivity(ReleasePhotoActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the first resume's load so it does not repeat the one already made in
        // initEventAndData.
        if (!isFirstIn) {
            mPresenter.loadRenWu(1);
        }
    }

    @Override
    public void getRenWu(List<RenWu> list) {
        // Clearing and refilling in place keeps the adapter's list reference valid; an empty
        // result empties the list.
        oldItems.clear();
        oldItems.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Required by MineView; this screen ignores ranking data.
     */
    @Override
    public void getBangDan(List<BangDan> bangDans) {

    }

    @Override
    public void getMineData(MineBeen information) {
        Intent intent = new Intent(getActivity(), MineSettingActivity.class);
        intent.putExtra("data", information);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void getApplyInfo(ApplyInfo applyInfos) {
        Intent intent = new Intent(getActivity(), AuthCommunityActivity.class);
        intent.putExtra("info", applyInfos);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public void onResult(int type) {
        // Other result types are ignored here.
        if (type == 1) {
            ActivityUtils.startActivity(QianDaoActivity.class);
            ToastUtils.showShort("签到成功!");
        }
    }

    @Override
    public void getBaseUser(BaseUser user) {

    }

    @Override
    public void initInject() {
        super.initInject();
        // The fragment component injects this fragment's dependencies once the base class's hook
        // has run.
        getFragmentComponent().inject(this);
    }
}
