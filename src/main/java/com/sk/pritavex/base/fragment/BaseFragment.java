/*
 * Gives the app's fragments a shared lifecycle. onAttach keeps the context as an Activity, and
 * onCreateView inflates the layout from getLayoutId and runs init, which binds the optional
 * toolbar views through ButterKnife. Later, onLazyInitView calls the subclass's initEventAndData,
 * and onDestroyView releases the binding, so init must have run first. The toolbar helpers touch
 * only the views the layout actually has, because any bound view may be null. It also builds the
 * dependency-injection component, reads the status bar height, and sends users without login info
 * to the login screen.
 */
package com.sk.pritavex.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.module.login.view.LoginActivity;

import ui.tag.ListViewTag;
import app.di.FragmentComponent;
import app.di.FragmentInjector;
import app.di.module.FragmentModule;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.util.Objects;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseFragment extends SupportFragment implements ListViewTag {
    /**
     * Set in onAttach, where the cast throws ClassCastException if the fragment is attached to a
     * context that is not an Activity.
     */
    public Activity mActivity;
    public Context mContext;
    /**
     * Assigned in init and released in onDestroyView; unbinding a second time throws, because the
     * binding class clears its target on the first call.
     */
    public Unbinder mUnBinder;

    public Observable<Integer> observable;
    public Observable<Object> observableObj;
    /**
     * Set before init runs, so init overrides such as the list fragment's can use it as a parent
     * for extra views.
     */
    public View mView;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView tvTitle;
    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTvTitle(TextView tvTitle) {
        this.tvTitle = tvTitle;
    }


    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @BindView(R.id.txt_back)
    public TextView txt_back;

    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.AppBarLayout01)
    public AppBarLayout AppBarLayout01;

    @BindView(R.id.ll_right)
    public LinearLayout ll_right;

    /**
     * Does nothing when the layout has no AppBarLayout01, since the optional binding leaves the
     * field null.
     */
    public void hideToolbar() {
        if (AppBarLayout01 != null) {
            AppBarLayout01.setVisibility(View.GONE);
        }
    }

    public abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        init(mView, savedInstanceState);
        return mView;
    }

    /**
     * A click on the back area finishes the whole hosting activity, and requireNonNull throws if
     * the fragment is detached by then.
     */
    public void initToolBar(String title) {
        if ( toolbar == null ) {
            return;
        }
        if ( tvTitle != null ) {
            tvTitle.setText(title);
        }
        if ( ll_back != null ) {
            ll_back.setOnClickListener(v -> {
                Objects.requireNonNull(getActivity()).finish();
            });
        }
    }


    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Fragmentation calls this once, the first time the fragment becomes visible, so subclass data
     * loading starts then and not at view creation.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initEventAndData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on init having set mUnBinder; unbinding nulls each bound view so the fragment
        // does not hold them after its view is gone.
        mUnBinder.unbind();
    }

    /**
     * 设置标题
     */
    public void setToolBar(String title, boolean isShowBack) {
        if ( toolbar == null ) {
            return;
        }
        if ( tvTitle != null ) {
            tvTitle.setText(title);
        }
        // With isShowBack, the navigation icon goes through the activity's back handling, whereas
        // initToolBar finishes the activity outright.
        if ( isShowBack ) {
            toolbar.setNavigationIcon(R.mipmap.icon_back);
            toolbar.setNavigationOnClickListener(view -> {
                _mActivity.onBackPressed();
            });
        }
    }

    public void init(View view, Bundle savedInstanceState) {
        // ButterKnife finds the matching _ViewBinding class from the fragment's runtime class, so
        // list fragments also get their required views bound here.
        mUnBinder = ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
    }

    public abstract void initEventAndData();


    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Fragmentation calls this when the fragment leaves view, so any open soft keyboard is
        // closed then.
        hideSoftInput();
    }

    /**
     * Empty hook; the MVP subclasses call it before checking mPresenter, so an override that sets
     * the presenter here gets it attached.
     */
    public void initInject() {
    }

    public FragmentModule getFragmentModule() {
        return new FragmentModule(this);
    }

    /**
     * Each call builds a new component from the app-wide component and a module that wraps this
     * fragment.
     */
    public FragmentInjector getFragmentComponent() {
        FragmentComponent.Builder builder = FragmentComponent.builder();
        builder.setAppComponent(App.getAppComponent());
        builder.setFragmentModule(getFragmentModule());
        return builder.build();
    }

    /**
     * 修复TOOLBAR
     */
    public void fixToolbar(Toolbar toolbar) {
        // On API 19 and later, the toolbar's top margin becomes the status bar height by changing
        // its current layout params object.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ) {
            //获取状态栏高度
            int statusHeight = getStatusBarHeight(getActivity());
            //获取ToolBar的布局参数
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            //以状态栏高度作为ToolBar的顶部外边距
            params.setMargins(0, statusHeight, 0, 0);
        }
    }

    public int getStatusBarHeight(Context context) {
        // Stays 0 when the reflective lookup fails, so callers get no offset instead of an
        // exception.
        int result = 0;
        try {
            //获取status_bar_height资源的ID
            //根据资源ID获取响应的尺寸值
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            // The field is read from the internal dimension class by reflection, and its value is
            // then used as a resource id for this context's resources.
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean checkLogin() {
        // Null login info counts as logged out: ActivityUtils.startActivity gets LoginActivity and false tells the
        // caller to stop.
        if ( App.getInstance().getLoginInfo() == null ) {
            ActivityUtils.startActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

}
