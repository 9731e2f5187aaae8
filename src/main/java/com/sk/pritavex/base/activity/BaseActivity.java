/*
 * Base for the app's screens. onCreate inflates the subclass layout, binds the optional toolbar
 * views with ButterKnife and runs the injection hook. It then sets a toolbar titled with the app
 * name, calls onViewCreated, applies the status bar style unless needFullScreen is set, and
 * finally calls initEventAndData. Because of this fixed order, injected fields and bound views
 * already exist when onViewCreated and initEventAndData run. Dependencies come from
 * getActivityComponent, which combines the app component with an ActivityModule for this activity.
 */
package com.sk.pritavex.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.module.login.view.LoginActivity;

import ui.activity.BackClickListener;
import ui.tag.BaseViewTag;
import app.di.ActivityComponentImpl;
import app.di.ActivityInjector;
import app.di.module.ActivityModule;
import app.common.util.StatusBarUtils;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.Objects;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity extends SupportActivity implements BaseViewTag {

    public Unbinder mUnBinder;
    public Activity mContext;
    /**
     * Read only once inside onCreate. A subclass must set it before super.onCreate, for example in
     * a field initializer, for setStatusBarMode to be skipped.
     */
    public boolean needFullScreen = false;

    /**
     * Every view binding here is optional: a layout without one of these ids leaves the field
     * null. The toolbar helpers check for null first, and getToolbar may return null.
     */
    @Nullable
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @Nullable
    @BindView(R.id.toolbar_title)
    public TextView tvTitle;
    @Nullable
    @BindView(R.id.txt_back)
    public TextView txt_back;

    @Nullable
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    @Nullable
    @BindView(R.id.AppBarLayout01)
    public AppBarLayout AppBarLayout01;

    /**
     * 获取布局文件
     */
    public abstract int getLayout();

    /**
     * 初始化事件
     */
    public abstract void initEventAndData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(getLayout());
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // layout that was just inflated.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        this.initInject();
        // Sets a default title-only toolbar with no back arrow. Subclasses can call setToolBar or
        // initToolBar again in initEventAndData to replace it.
        setToolBar(getString(R.string.app_name), false);
        onViewCreated(savedInstanceState);
        if (!needFullScreen) {
            setStatusBarMode();
        }
        this.initEventAndData();
    }

    /**
     * 设置状态栏样式，needFullScreen 为 false 时在 onCreate 中调用
     */
    public void setStatusBarMode() {
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setLightStatusBar(this);
    }


    public void onViewCreated(Bundle savedInstanceState) {
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * 处理Toolbar
     */
    public void setToolBar(String title, boolean isShowBack) {
        // With no toolbar in the layout, the action bar is left untouched.
        if (toolbar == null) return;

        if (tvTitle != null) tvTitle.setText(title);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with a
        // real toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        if (isShowBack) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(v -> onBackPressedSupport());
            toolbar.setNavigationIcon(R.mipmap.icon_back);
            // This listener replaces the lambda set two lines above, so taps on the back icon are
            // handled by BackClickListener.
            toolbar.setNavigationOnClickListener(new BackClickListener(this));
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * 处理Toolbar
     */
    public void initToolBar(String title) {
        // Unlike setToolBar, this variant uses the custom ll_back view as its back control, and a
        // tap finishes the activity directly.
        if (toolbar == null) return;
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        if (tvTitle != null) tvTitle.setText(title);

        if (ll_back != null) {
            ll_back.setOnClickListener(view -> {
                finish();
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields. mUnBinder was assigned in onCreate.
        mUnBinder.unbind();
    }

    /**
     * 获取注入 ActivityComponent 对象
     */
    public ActivityInjector getActivityComponent() {
        // Builds a new component on each call, from App's app component and a fresh ActivityModule
        // for this activity.
        ActivityComponentImpl.Builder builder = ActivityComponentImpl.createBuilder();
        builder.appComponent(App.getAppComponent());
        builder.activityModule(getActivityModule());
        return builder.build();
    }

    public ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    /**
     * An empty hook, called in onCreate after view binding and before the toolbar, onViewCreated
     * and initEventAndData.
     */
    public void initInject() {
    }

    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the window's soft input mode is exactly SOFT_INPUT_STATE_HIDDEN, or
        // when no view has focus, since there is then no window token to hide from.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Without login info it opens LoginActivity and returns false. Callers should stop their
     * action on false.
     */
    public boolean checkLogin() {
        if (App.getInstance().getLoginInfo() == null) {
            ActivityUtils.startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }
}
