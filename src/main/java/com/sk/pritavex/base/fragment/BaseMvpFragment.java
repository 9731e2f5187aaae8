/*
 * Adds a presenter and a loading dialog to BaseFragment and maps the StateView callbacks onto
 * them. onViewCreated runs initInject before checking mPresenter, so a presenter set there is
 * attached to this view. onDestroyView and onDestroy both dismiss the dialog and detach the
 * presenter. stateLoading shows the dialog, while the other states and showErrorMsg hide it, each
 * change posted to the UI thread.
 */
package com.sk.pritavex.base.fragment;

import android.os.Bundle;
import android.view.View;

import com.sk.pritavex.widget.DialogLoading;

import app.base.Presenter;
import app.base.StateView;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Objects;

public abstract class BaseMvpFragment<P extends Presenter> extends BaseFragment implements StateView {
    public DialogLoading loading;
    public P mPresenter;

    @Override
    public void init(View view, Bundle savedInstanceState) {
        super.init(view, savedInstanceState);
        // BaseStateFragment shows loading inside its own layout, so it gets no dialog and the show
        // and hide helpers do nothing for it.
        if ( !(this instanceof BaseStateFragment) ) {
            loading = new DialogLoading(getActivity());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initInject();
        if ( mPresenter != null ) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if ( loading != null ) {
            loading.dismiss();
        }
        if ( mPresenter != null ) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void initEventAndData() {

    }

    @Override
    public void showErrorMsg(String msg) {
        hiddenLoading();
        toast(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( loading != null ) {
            loading.dismiss();
        }
        if ( mPresenter != null ) {
            mPresenter.detachView();
        }
    }

    @Override
    public void stateError(String tips) {
        hiddenLoading();
    }

    @Override
    public void stateLoading() {
        showLoading();
    }

    @Override
    public void stateEmpty() {
        hiddenLoading();
    }

    @Override
    public void stateMain() {
        hiddenLoading();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.showLong(msg);
    }

    private void hiddenLoading() {
        if ( loading != null ) {
            // Posting through the activity lets a call from a background thread still touch the
            // dialog on the UI thread; requireNonNull throws if the fragment is detached.
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        loading.dismiss();
                    }
            );
        }

    }

    private void showLoading() {
        if ( loading != null ) {
            Objects.requireNonNull(getActivity()).runOnUiThread(() -> {
                        loading.show();
                    }
            );
        }

    }

}
