/*
 * Shows one community's home screen: a collapsing header whose RecyclerView stacks three section
 * adapters (community info, menu, notices) in a vlayout DelegateAdapter, and a four-tab ViewPager
 * below it. onViewCreated runs initData once, and initData sizes the app bar, gets the adapters
 * from the presenter and asks for the community by id. Results come back through the
 * CommunityDetailView methods. showContent fills the header, builds the tabs the first time it
 * gets data and, depending on the "have" code, blocks access with a dialog. refresh swaps the
 * community id and repeats initData, and showErrorDialog offers a retry.
 */
package com.sk.pritavex.module.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.fragment.BaseMvpFragment;
import com.sk.pritavex.module.home.adapter.BaseDelegateAdapter;
import com.sk.pritavex.module.home.model.MenuData;
import com.sk.pritavex.module.home.model.NoticeData;
import com.sk.pritavex.module.home.model.SingleCommunityInfo;
import com.sk.pritavex.module.interaction.view.ShareFragment;
import com.sk.pritavex.module.main.view.MainActivity;

import app.common.util.StatusBarUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

import app.common.cache.RxBus;
import app.event.CommunityChangedEvent;
import app.event.UpdateTitleEvent;
import app.home.contract.CommunityDetailView;
import app.home.listener.HomeSingleAppBarListener;
import app.home.presenter.CommunityHomePresenter;
import app.common.util.DialogUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import reforce.bigman.com.customtablayout.CustomSlidingTablayout;

/**
 * Description:单个社区
 */
public class HomeSingleFragment extends BaseMvpFragment<CommunityHomePresenter> implements CommunityDetailView {
    /**
     * Argument key for the community id; refresh rewrites it so that initData, which reads the id
     * from the arguments, picks up the new value.
     */
    public static final String KEY_COMMUNITY_ID = "COMMUNITY_ID";
    /**
     * The tab titles; the array length also sets the page count and the offscreen limit, so it
     * must stay in step with the four fragments built in initTabFragments.
     */
    public static final String[] TYPES = {"发布", "资讯", "圈子", "分享"};
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tab_layout)
    public CustomSlidingTablayout tabLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Holds the three section adapters at positions 0, 1 and 2; refresh clears it before initData
     * adds them again.
     */
    public DelegateAdapter delegateAdapter;
    public BaseDelegateAdapter communityInfoAdapter;
    public BaseDelegateAdapter menuAdapter;
    public BaseDelegateAdapter noticeAdapter;

    public SingleCommunityInfo getSingleCommunityInfo() {
        return singleCommunityInfo;
    }

    public void setSingleCommunityInfo(SingleCommunityInfo singleCommunityInfo) {
        this.singleCommunityInfo = singleCommunityInfo;
    }

    /**
     * Set by showContent on non-null data; auth dereferences it without a check, and isHave
     * returns false while it is null.
     */
    public SingleCommunityInfo singleCommunityInfo;
    public HomeMultiFragment parentFragment;
    /**
     * Read from the arguments in getLayoutId: 1 selects fragment_home_single_main, and any other
     * value selects fragment_home_single, including the default 0 from the title factory. It is
     * also passed to createCommunityInfoAdapter.
     */
    public int  from;
    public CircleTabFragment circleTabFragment;
    /**
     * Stays empty until the first non-null showContent; showContent uses that emptiness to build
     * the tabs and pager only once.
     */
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Makes onViewCreated run initData and register the click listener only once for this
     * instance, even if the view is created again.
     */
    public boolean isInitEventAndData = false;
    /**
     * Holds the dialog passed to the "去关注" callback so that the next showContent dismisses it.
     */
    public SweetAlertDialog mSweetAlertDialog;

    public int communityId;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.city_tv)
    public TextView cityTv;
    @BindView(R.id.search_iv)
    public ImageView searchIv;
    @BindView(R.id.type_tv)
    public ImageView typeTv;
    @BindView(R.id.rl_discover_title)
    public LinearLayout rlDiscoverTitle;
    public int appLayoutOff;
    public String title;
    /**
     * Kept so initData can remove the previous listener first; refresh calls initData again, and
     * without the removal listeners would pile up on the app bar.
     */
    private AppBarLayout.OnOffsetChangedListener appBarListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * No title is stored, so initData reads "" and passes it to initToolBar.
     */
    public static HomeSingleFragment newInstance(int communityId,int from) {
        Bundle args = new Bundle();
        args.putInt(KEY_COMMUNITY_ID, communityId);
        args.putInt("from",from);
        HomeSingleFragment fragment = new HomeSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * No "from" is stored, so getLayoutId falls back to 0 and uses fragment_home_single.
     */
    public static HomeSingleFragment newInstance(int communityId,String title) {
        Bundle args = new Bundle();
        args.putInt(KEY_COMMUNITY_ID, communityId);
        args.putString("title",title);
        HomeSingleFragment fragment = new HomeSingleFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        // getArguments() is dereferenced directly, so the fragment has to come from one of the
        // newInstance factories, which always set a Bundle.
        from= getArguments().getInt("from",0);
        return from==1?R.layout.fragment_home_single_main:R.layout.fragment_home_single;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (isInitEventAndData) {
            return;
        }
        isInitEventAndData = true;
        LogUtils.d(new Object[]{"onViewCreated"});
        initData();
        // When the presenter reports a single-interest click, the edit dialog opens prefilled with
        // the given text.
        mPresenter.setOnSingleInterestClickListener((communityId, text)->{
            showAddCommunityDialog(communityId,text);
        });
    }

    /**
     * Runs on first view creation and again on every refresh, so each step here has to be safe to
     * repeat: the height is recomputed and the section adapters are recreated.
     */
    private void initData() {
        StatusBarUtils.setDarkMode(mActivity);
        communityId = getArguments().getInt(KEY_COMMUNITY_ID);
        String title = getArguments().getString("title","");
        initToolBar(title);
        // For a ScreenUtils.getScreenWidth() of 1080, 1080 / 1.78 = 606.74, which the cast truncates to 606 px, then 110
        // dp and 60 dp are added in pixels.
        ViewGroup.LayoutParams layoutParams = app_bar_layout.getLayoutParams();
        // header scales with the screen at a 1.78 ratio, plus two fixed-height rows
        layoutParams.height= (int) (ScreenUtils.getScreenWidth()/1.78)+ AutoSizeUtils.dp2px(App.getInstance(),110)+ AutoSizeUtils.dp2px(App.getInstance(),60);
        app_bar_layout.setLayoutParams(layoutParams);
        // Adapter order sets the section order: info at 0, menu at 1, notices at 2.
        delegateAdapter = mPresenter.createDelegateAdapter(recyclerView);

        communityInfoAdapter = mPresenter.createCommunityInfoAdapter(from);
        delegateAdapter.addAdapter(0, communityInfoAdapter);

        menuAdapter = mPresenter.createMenuAdapter();
        delegateAdapter.addAdapter(1, menuAdapter);

        noticeAdapter = mPresenter.createNoticeAdapter();
        delegateAdapter.addAdapter(2, noticeAdapter);

        recyclerView.setAdapter(delegateAdapter);
        // The load is requested only after the adapters exist, because showContent, setMenuData
        // and setNoticeData write straight into them.
        getCommunityInfo();
        if (appBarListener != null) {
            app_bar_layout.removeOnOffsetChangedListener(appBarListener);
        }
        appBarListener = new HomeSingleAppBarListener(HomeSingleFragment.this);
        app_bar_layout.addOnOffsetChangedListener(appBarListener);
    }

    @Override
    public void initEventAndData() {
    }

    /**
     * 显示加入社区弹框
     */
    private void showAddCommunityDialog(int communityId, String text) {
        // The layout is inflated without a parent, so the dialog owns the view and the edit field
        // is read back in the confirm callback.
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_add_friend, null, false);
        AppCompatEditText edText = customView.findViewById(R.id.ed_content);
        if (!TextUtils.isEmpty(text)) {
            edText.setText(text);
        }
        new SweetAlertDialog(Objects.requireNonNull(getActivity()), SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(false)
                .setCustomView(customView)
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    // If the field returns no Editable, the originally passed text is submitted
                    // instead.
                    String content = edText.getText() != null ? edText.getText().toString() : text;
                    mPresenter.submitSingleInterest(communityId,content);
                }).show();
    }

    /**
     * Order matches TYPES: publish, news, circle, share. circleTabFragment is kept in a field so
     * that refresh and setSingleInterestSuccess can reload it.
     */
    private void initTabFragments() {
        circleTabFragment = CircleTabFragment.newInstance();
        mFragments.clear();
        mFragments.add(PublishTabFragment.newInstance());
        mFragments.add(NewsTabFragment.newInstance());
        mFragments.add(circleTabFragment);
        mFragments.add(ShareFragment.newInstance(communityId, -1, "", 4,false,false));
    }

    private void initViewpage() {
        // The adapter keeps the same mFragments list instance rather than a copy, so it must
        // already hold four entries before pages are requested.
        viewpager.setAdapter(new MyPagerAdapter(getChildFragmentManager(), mFragments));
        tabLayout.setViewPager(viewpager, TYPES);
        // The limit equals the tab count (4), so every page stays alive once created.
        viewpager.setOffscreenPageLimit(TYPES.length);
        tabLayout.setCurrentTab(0);
        tabLayout.notifyDataSetChanged();
    }
    public void setCityTitle(String title) {
        cityTv.setText(title);
    }
    private void getCommunityInfo() {
        mPresenter.loadCommunityInfoById(communityId);
    }

    @Override
    public void showContent(SingleCommunityInfo data) {
        // The error flag is cleared before the null check, so even a null result counts as a
        // network success.
        isNetError=false;
        if(data==null){
            return;
        }
        RxBus.getInstance().post(new UpdateTitleEvent(data.getCommunityName()));
        if (mSweetAlertDialog != null) {
            mSweetAlertDialog.dismiss();
        }
        singleCommunityInfo = data;
        // The city title, search and menu icons are wired to the parent only when this fragment is
        // nested in HomeMultiFragment.
        if (getParentFragment() instanceof HomeMultiFragment) {
            cityTv.setTextColor(Color.WHITE);
            parentFragment = (HomeMultiFragment) getParentFragment();
            cityTv.setText(data.getCommunityName());
            cityTv.setOnClickListener(view -> parentFragment.showCommunityList());
            searchIv.setOnClickListener(view -> MainSearchActivity.start(mContext));
            typeTv.setOnClickListener(view -> parentFragment.showPopMenu());
        }
        // The header adapter is updated on every result; only the tabs are gated to the first
        // time.
        communityInfoAdapter.setItem(data);
        if (mFragments == null || mFragments.size() <= 0) {
            initTabFragments();
            initViewpage();
        }
        // have 0 shows a non-cancelable "under review" dialog, and have 5 offers follow or back;
        // any other code shows no dialog. Back finishes the host activity unless it is
        // MainActivity.
        if (data.getHave() == 0) {
            DialogUtils.showNonCancelableConfirm(mContext, SweetAlertDialog.WARNING_TYPE, "提示", "您的申请正在审核中，请耐心等待!", "返回", sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                if (null != mActivity && !mActivity.isFinishing()) {//主页面不需要关闭
                    if (mActivity instanceof MainActivity) {
                        return;
                    }
                    mActivity.finish();
                }
            });
        } else if (data.getHave() == 5) {//未关注社区
            DialogUtils.showAlertWithCancel(mContext, SweetAlertDialog.WARNING_TYPE, "提示", "关注该社群方可查看社群内容", "去关注", "返回", sweetAlertDialog -> {
                // The dialog is remembered rather than dismissed here, so the next showContent
                // closes it.
                mSweetAlertDialog = sweetAlertDialog;
                int id = singleCommunityInfo.getId();
                String img = singleCommunityInfo.getCommunityImage();
                String name = singleCommunityInfo.getCommunityName();
                String introduce = singleCommunityInfo.getIntroduce();
                int have = singleCommunityInfo.getHave();
                CommunityInfoActivity.start(mContext, id, img, name, introduce, have, singleCommunityInfo.getHave_text());
            }, sweetAlertDialog -> {
                sweetAlertDialog.dismissWithAnimation();
                if (null != mActivity && !mActivity.isFinishing()) {//主页面不需要关闭
                    if (mActivity instanceof MainActivity) {
                        return;
                    }
                    mActivity.finish();
                }
            });
        }
    }

    @Override
    public void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    public void setMenuData(List<MenuData> data) {
        menuAdapter.setData(data);
    }

    @Override
    public void setNoticeData(List<NoticeData> data) {
        noticeAdapter.setData(data);
    }

    @Override
    public void refresh(int communityId) {
        // The field and the arguments are both updated before initData, because initData re-reads
        // the id from the arguments; clearing the delegate adapter first keeps the new adapters at
        // indices 0 to 2 from landing next to the old ones.
        this.communityId = communityId;
        getArguments().putInt(KEY_COMMUNITY_ID, communityId);
        if (null!=delegateAdapter){
            delegateAdapter.clear();
        }
        initData();
        // circleTabFragment is set on the first non-null showContent(). Before that there is no
        // circle tab to reload.
        if (circleTabFragment != null) {
            circleTabFragment.loadData();
        }
    }

    @Override
    public void auth(int type, SingleCommunityInfo singleCommunityInfo) {
        // The id, name and messages come from the stored info, while the status codes come from
        // the parameter. By the inline comments, status 2 opens the result screen with the
        // message, 3 opens it with only the title, and 0 opens the auth form. Any other status, or
        // a type outside 1 to 3, does nothing.
        int id = this.singleCommunityInfo.getId();
        String name = this.singleCommunityInfo.getCommunityName();
        String title;
        String text;
        if (type == 1) {//个人
            title = "个人认证";
            text = this.singleCommunityInfo.getUserAuthMsg();
            if (singleCommunityInfo.getUserAuth() == 2) {//审核未通过
                AuthResutActivity.start(mContext, id, name, type, text, title);
            } else if (singleCommunityInfo.getUserAuth() == 3) {//审核中
                AuthResutActivity.start(mContext, title);
            } else if (singleCommunityInfo.getUserAuth() == 0) {//未认证
                AuthActivity.start(mContext, type, singleCommunityInfo.getId(), singleCommunityInfo.getCommunityName());
            }
        } else if (type == 2) {//物业
            title = "物业认证";
            text = this.singleCommunityInfo.getPropertyAuthMsg();
            if (singleCommunityInfo.getPropertyAuth() == 2) {//审核未通过
                AuthResutActivity.start(mContext, id, name, type, text, title);
            } else if (singleCommunityInfo.getPropertyAuth() == 3) {//审核中
                AuthResutActivity.start(mContext, title);
            } else if (singleCommunityInfo.getPropertyAuth() == 0) {//未认证
                AuthActivity.start(mContext, type, singleCommunityInfo.getId(), singleCommunityInfo.getCommunityName());
            }
        } else if (type == 3) {//居委会
            title = "居委会认证";
            text = this.singleCommunityInfo.getCommitteeAuthMsg();
            if (singleCommunityInfo.getCommitteeAuth() == 2) {//审核未通过
                AuthResutActivity.start(mContext, id, name, type, text, title);
            } else if (singleCommunityInfo.getCommitteeAuth() == 3) {//审核中
                AuthResutActivity.start(mContext, title);
            } else if (singleCommunityInfo.getCommitteeAuth() == 0) {//未认证
                AuthActivity.start(mContext, type, singleCommunityInfo.getId(), singleCommunityInfo.getCommunityName());
            }
        }
    }

    @Override
    public int getCommunityId() {
        return communityId;
    }

    @Override
    public boolean isHave() {
        // Only have == 1 counts as joined; 0, 5 and any other code return false.
        if (null != singleCommunityInfo) {
            return singleCommunityInfo.getHave() == 1;
        }
        return false;
    }

    @Override
    public void setSingleInterestSuccess() {
        // Reloads the community info, then the circle tab, then posts CommunityChangedEvent so
        // other listeners can update.
        getCommunityInfo();
        circleTabFragment.loadData();
        RxBus.getInstance().post(new CommunityChangedEvent());
    }

    public boolean isNetError;

    @Override
    public void showErrorDialog(String msg) {
        // Set on any error and cleared by the next showContent.
        isNetError=true;
        if (!TextUtils.isEmpty(msg)) {
            // Only this exact message triggers a reaction; any other non-empty message only sets
            // the flag.
            if (msg.equals("网络连接失败")) {
                if (getParentFragment() instanceof HomeMultiFragment) {
                    // Turns the title into a tap-to-retry control that calls getCommunityInfo
                    // again.
                    cityTv.setText("点我刷新");
                    cityTv.setOnClickListener(view -> getCommunityInfo());
                }
                DialogUtils.showChoiceDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "提示", "网络异常,请检查您的网络", "刷新", "去设置", sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    getCommunityInfo();
                }, sweetAlertDialog -> {
                    // "去设置" builds an intent for the Wi-Fi settings screen and passes it to ActivityUtils.startActivity.
                    Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                    ActivityUtils.startActivity(intent);
                });
            }
        }
    }

    /**
     * The count comes from TYPES.length, not from the list size. For example, getItem(3) returns
     * fragments.get(3), the share tab, so the list needs four entries.
     */
    private static class MyPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return TYPES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TYPES[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
