/*
 * Hosts the single-community content and keeps its toolbar title in sync. initEventAndData
 * subscribes to UpdateTitleEvent on the RxBus, reads the id and title arguments and places a
 * HomeSingleFragment built from them into fl_content. The subscription is held in disposable and
 * released in onDestroy. Back presses unwind the inner fragment before this one.
 */
package com.sk.pritavex.module.home.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseFragment;

import app.common.cache.RxBus;
import app.event.UpdateTitleEvent;

import io.reactivex.disposables.Disposable;

import me.yokeyword.fragmentation.SupportFragment;

public class CommunityDetailFragment extends BaseFragment {

    public static final String KEY_ID = "ID";
    public static final String KEY_TITLE = "TITLE";

    public int id;
    public String title;
    /**
     * The inner HomeSingleFragment, kept so that back handling can pop it.
     */
    public SupportFragment fragment;
    /**
     * Subscription to title updates; it must be disposed in onDestroy, or events keep reaching a
     * destroyed fragment.
     */
    public Disposable disposable;

    @SuppressWarnings("SameParameterValue")
    public static CommunityDetailFragment newInstance(int id, String title) {
        Bundle args = new Bundle();
        args.putInt(KEY_ID,id);
        args.putString(KEY_TITLE,title);
        CommunityDetailFragment fragment = new CommunityDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_detail;
    }

    @Override
    public void initEventAndData() {
        // The subscription is made before the arguments are read, so a title event posted while
        // the inner fragment loads still updates the toolbar. Empty or null titles are ignored.
        disposable = RxBus.getInstance().subscribe(UpdateTitleEvent.class, updateTitleEvent -> {
            if (!TextUtils.isEmpty(updateTitleEvent.title)) {
                setToolBar(updateTitleEvent.title,true);
            }
        });
        id = getArguments().getInt(KEY_ID, 0);
        title = getArguments().getString(KEY_TITLE);
        fragment = HomeSingleFragment.newInstance(id, title);
        // The inner fragment goes into this fragment's own layout container, fl_content.
        getFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment)
                .commit();
    }

    @Override
    public void onDestroy() {
        // disposable is null only if initEventAndData never ran.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        if (fragment != null) {
            fragment.popChild();
            fragment.pop();
        }
        pop();
        return super.onBackPressedSupport();
    }
}
