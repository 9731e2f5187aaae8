/*
 * Adds a presenter and a loading dialog to BaseActivity. onViewCreated creates the dialog and
 * attaches this view to mPresenter, so the presenter has to be assigned before then, for example
 * in initInject. Of the state callbacks, loading shows the dialog; error, empty and main hide it.
 * Error messages appear as short toasts.
 */
package com.sk.pritavex.base.activity;

import android.os.Bundle;

import com.sk.pritavex.widget.DialogLoading;

import app.base.BaseStatePresenter;
import app.base.StateView;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;

public abstract class BaseMvpActivity<T extends BaseStatePresenter> extends BaseActivity implements StateView {

    public T mPresenter;
    public Observable<Object> observableObj;
    public DialogLoading loading;

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        loading = new DialogLoading(this);
        // A null presenter is skipped here and in onDestroy, so screens without one still work.
        if (mPresenter != null)
            mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // The dialog is cancelled and the presenter detached before the base class unbinds the
        // views.
        if (loading != null) loading.cancel();
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        toast(msg);
    }

    @Override
    public void toast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void stateLoading() {
        showLoading();
    }

    @Override
    public void stateError(String tips) {
        // The tips text is not shown; only the dialog is hidden.
        hiddenLoading();
    }

    @Override
    public void stateEmpty() {
        hiddenLoading();
    }

    @Override
    public void stateMain() {
        hiddenLoading();
    }

    public void hiddenLoading() {
        if (loading != null) loading.hide();
    }

    public void showLoading() {
        if (loading != null) loading.show();
    }
}
