/*
 * Shows the user's contribution-value balance and a list of exchangeable goods. The list is a
 * recycler view with a header holding the balance, links to details, the exchange shop and
 * history, and buttons for daily and promotion tasks. ExchangeGoodsPresenter loads goods on start,
 * reloads the user on every resume, and fetches the rule text on demand. Its results come back
 * through getGoods, getBaseUser and getRule. The community-owner flag from the last user load is
 * forwarded to the task screen, and tapping a goods item opens its detail by id.
 */
package com.sk.pritavex.module.mine.view;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpListFragment;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.mine.adapter.ZhiHuanGoodsAdapter;
import com.sk.pritavex.module.mine.model.BaseUser;
import com.sk.pritavex.module.mine.model.ZhiHuanGoods;

import app.mine.presenter.ExchangeGoodsPresenter;
import app.mine.view.ExchangeShopView;
import app.common.util.ImageUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ZhiHuanFragment extends BaseMvpListFragment<ExchangeGoodsPresenter> implements ExchangeShopView, View
        .OnClickListener {

    @BindView(R.id.txt_menu)
    public TextView txtMenu;
    /**
     * Views in this group live in the inflated list header, not in the fragment's own layout, so
     * initView finds them by hand instead of through binding.
     */
    public TextView txt_gongxianzhi;
    public TextView txt_mingxi;
    public TextView txt_zhihuan;
    public Button btn_richang;
    public Button btn_tuiguang;
    public TextView txt_history;

    public static ZhiHuanFragment newInstance() {
        return new ZhiHuanFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zhihuan;
    }

    @Override
    public void initEventAndData() {
        super.initEventAndData();
        initToolBar("贡献值置换");
        // The base list fragment's paging map gets the current page, though loadGoods is called
        // with page 1 directly.
        map.put("page", page);
        mPresenter.loadGoods(1);
    }

    @Override
    public void initView() {
        super.initView();
        // Recycler animations are turned off so that full data-set refreshes redraw without
        // flicker.
        hasLoadMore = true;
        recyclerView.setItemAnimator(null);

        txtMenu.setText("贡献值规则");
        txtMenu.setBackgroundResource(R.drawable.bg_color_green_stroke_corners_20);
        txtMenu.setTextColor(Color.parseColor("#209020"));
        txtMenu.setVisibility(View.VISIBLE);
        // Gives the menu a fixed 85 by 24 dp pill shape, converted to pixels for the current
        // screen density.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AutoSizeUtils.dp2px(App.getInstance(),
                85), AutoSizeUtils.dp2px(App.getInstance(), 24));
        txtMenu.setLayoutParams(params);
        txtMenu.setOnClickListener(this);

        // The adapter shares oldItems, so getGoods refreshes the list by mutating that list and
        // notifying.
        adapter = new ZhiHuanGoodsAdapter(R.layout.item_zhihuan_goods, oldItems);
        // Inflating with the recycler as parent but not attaching gives the header proper layout
        // params; addHeaderView attaches it later.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.head_zhihuan_goods, recyclerView, false);
        txt_mingxi = (TextView) view.findViewById(R.id.txt_mingxi);
        txt_mingxi.setOnClickListener(this);
        txt_zhihuan = (TextView) view.findViewById(R.id.txt_zhihuan);
        txt_zhihuan.setOnClickListener(this);
        btn_richang = (Button) view.findViewById(R.id.btn_richang);
        btn_richang.setOnClickListener(this);
        btn_tuiguang = (Button) view.findViewById(R.id.btn_tuiguang);
        btn_tuiguang.setOnClickListener(this);
        txt_gongxianzhi = (TextView) view.findViewById(R.id.txt_gongxianzhi);
        txt_history = (TextView) view.findViewById(R.id.txt_history);
        txt_history.setOnClickListener(this);

        ImageUtils.setDrawable(txt_zhihuan, 0, getResources().getDrawable(R.mipmap
                .icon_zhihuan), AutoSizeUtils.dp2px(App.getInstance(), 16), AutoSizeUtils.dp2px(App.getInstance(), 16));
        // Index 0 of the compound drawables is the left slot, which is the drawable set just
        // above, and it is tinted black.
        txt_zhihuan.getCompoundDrawables()[0].setTint(Color.BLACK);

        ImageUtils.setDrawable(txt_history, 0, getResources().getDrawable(R.mipmap
                .icon_zhihuan_history), AutoSizeUtils.dp2px(App.getInstance(), 16), AutoSizeUtils.dp2px(App.getInstance(), 16));
        txt_history.getCompoundDrawables()[0].setTint(Color.BLACK);

        adapter.addHeaderView(view);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            ZhiHuanGoods bean= (ZhiHuanGoods) adapter.getItem(position);
            // Positions without a goods item yield null and are ignored.
            if (bean!=null){
                Intent intent = new Intent(getActivity(), MyZhiHuanDetailActivity.class);
                intent.putExtra("id", bean.getId());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void stateEmpty() {
        hiddenLoading();
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balance after returning from tasks or exchanges.
        mPresenter.loadBaseUser();
    }

    @Override
    public void getGoods(List<ZhiHuanGoods> list) {
        // The list is replaced rather than appended, so each call shows only the latest page.
        oldItems.clear();
        oldItems.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBanner(List<BannerData> list) {

    }

    @Override
    public void getBaseUser(BaseUser user) {
        // Stored for the task buttons; until the first user load it stays -1.
        isCommunityOwner = user.getIsCommunityOwner();
        txt_gongxianzhi.setText(user.getJf() + "");
    }

    @Override
    public void getRule(String guiZe) {
        Intent intent = new Intent(getActivity(), GxzRuleActivity.class);
        intent.putExtra("content", guiZe);
        ActivityUtils.startActivity(intent);
    }

    /**
     * Starts at -1 so the task screen can receive a value even if a task button is tapped before
     * getBaseUser has run.
     */
    public int isCommunityOwner = -1;

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_mingxi:
                ActivityUtils.startActivity(MyMingXiActivity.class);
                break;
            case R.id.txt_zhihuan:
                ActivityUtils.startActivity(MyZhiHuanShopActivity.class);
                break;
            case R.id.btn_richang:
                Intent intent = new Intent(getActivity(), RenWuActivity.class);
                intent.putExtra("type", 0);//日常任务
                intent.putExtra("isCommunityOwner", isCommunityOwner);
                ActivityUtils.startActivity(intent);
                break;
            case R.id.btn_tuiguang:
                Intent intent2 = new Intent(getActivity(), RenWuActivity.class);
                intent2.putExtra("type", 1);//推广任务
                intent2.putExtra("isCommunityOwner", isCommunityOwner);
                ActivityUtils.startActivity(intent2);
                break;
            case R.id.txt_history:
                ActivityUtils.startActivity(DuiHuanHistoryActivity.class);
                break;
            case R.id.txt_menu:
                // The rule text arrives asynchronously in getRule, which opens the rule screen.
                mPresenter.loadRule();
                break;
            default:
                break;
        }

    }
}
