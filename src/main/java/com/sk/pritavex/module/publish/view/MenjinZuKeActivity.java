/*
 * Lists the residents of one cell in two tabs, each a MenJinZuKeFragment for the cell id of the
 * MenJinListBean passed under "data", with types 1 and 2. The fragments sit in a ViewPager that is
 * linked to a SlidingTabLayout. Refreshes come from two places: a "MENJIN_MEMBER" TagBus event,
 * and a successful return from MenjinAddZuKeActivity, which reloads the tab matching the returned
 * type. In both, the second tab reloads only when isLoad() is true. onDestroy unregisters the
 * subscription.
 */
package com.sk.pritavex.module.publish.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.base.fragment.BasePageAdapter;
import com.sk.pritavex.module.publish.model.MenJinListBean;

import app.common.cache.TagBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MenjinZuKeActivity extends BaseActivity {
    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    @BindView(R.id.tab)
    public SlidingTabLayout tab;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Tab titles, in page order; their count also sets the offscreen page limit.
     */
    public String[] titles = {"家人", "租客"};
    public BasePageAdapter adapter;
    public List<Fragment> fragmentList = new ArrayList<>();

    public MenJinZuKeFragment fragment1;
    public MenJinZuKeFragment fragment2;
    public MenJinListBean mData;

    @Override
    public int getLayout() {
        return R.layout.activity_menjin_juzhu_member;
    }

    public Observable<Integer> observable;

    @SuppressLint("CheckResult")
    @Override
    public void initEventAndData() {
        initToolBar("居住成员");
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("邀请");
        mData = (MenJinListBean) getIntent().getSerializableExtra("data");
        fragment1 = MenJinZuKeFragment.getInstance(mData.getCellId(), 1);
        fragment2 = MenJinZuKeFragment.getInstance(mData.getCellId(), 2);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        adapter = new BasePageAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewpager.setAdapter(adapter);
        // With two titles the limit is 2, which is at least the number of other pages, so swiping
        // between the tabs does not destroy either fragment.
        viewpager.setOffscreenPageLimit(titles.length);
        tab.setViewPager(viewpager);

        observable = TagBus.getInstance().observe("MENJIN_MEMBER");
        // The emitted integer is ignored; any event reloads the tabs.
        observable.subscribe(integer -> {
            fragment1.loadData();
            // When isLoad() is false the second tab is not reloaded here.
            if (fragment2.isLoad()) {
                fragment2.loadData();
            }
        });
    }

    @OnClick(R.id.ll_right)
    public void onViewClicked() {
        Intent intent = new Intent(this, MenjinAddZuKeActivity.class);
        intent.putExtra("data", mData);
        startActivityForResult(intent, 123);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK && data != null) {
            // A missing "type" gives 0, so any value other than 1, including 0, goes to the second
            // tab.
            int type = data.getIntExtra("type", 0);
            if (type == 1) {
                fragment1.loadData();
            } else {
                if (fragment2.isLoad()) {
                    fragment2.loadData();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the same observable instance that was subscribed in initEventAndData.
        TagBus.getInstance().unregister("MENJIN_MEMBER", observable);
        super.onDestroy();
    }
}
