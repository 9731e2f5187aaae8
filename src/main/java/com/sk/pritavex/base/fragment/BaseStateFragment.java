/*
 * Switches a fragment's layout between three states: the main content, an inflated progress view
 * and a lazily inflated error view, all children of the main view's parent. currentState records
 * which one is showing. Each state method returns early when already in that state; otherwise it
 * hides the current view through hideCurrentView and shows its own. Empty reuses the error view
 * with a fixed string, and because BaseMvpFragment gives this class no dialog, loading feedback
 * comes only from these in-layout views.
 */
package com.sk.pritavex.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sk.pritavex.R;

import app.base.Presenter;

public abstract class BaseStateFragment<T extends Presenter> extends BaseMvpFragment<T> {
    public static final int STATE_MAIN = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;

    public ViewGroup viewMain;
    public View viewLoading;
    public ProgressBar ivLoading;
    public View viewError;

    public ViewGroup mParent;
    public int mErrorResource = R.layout.view_error;

    public int currentState = STATE_MAIN;
    public boolean isErrorViewAdded = false;

    @Override
    public void init(View view, Bundle savedInstanceState) {
        super.init(view,savedInstanceState);
        // A null view skips setup, leaving viewMain, mParent and the loading views null.
        if ( view == null ) {
            return;
        }
        // The main view is looked up by R.id.recycleview and must sit in a ViewGroup, because the
        // progress and error layouts are added beside it.
        viewMain = view.findViewById(R.id.recycleview);
        if ( viewMain == null ) {
            throw new IllegalStateException("The subclass of RootActivity must contain a View named 'view_main'.");
        }
        if ( !(viewMain.getParent() instanceof ViewGroup) ) {
            throw new IllegalStateException("view_main's ParentView should be a ViewGroup.");
        }
        mParent = (ViewGroup) viewMain.getParent();
        // View.inflate with a root attaches the progress layout to mParent, so view_loading can
        // then be found inside that parent.
        View.inflate(mContext, R.layout.view_progress, mParent);
        viewLoading = mParent.findViewById(R.id.view_loading);
        ivLoading = viewLoading.findViewById(R.id.iv_progress);
        viewLoading.setVisibility(View.GONE);
        viewMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void stateError(String tips) {
        // Because of this early return, a second stateError with different tips keeps the earlier
        // text, and stateEmpty after an error changes nothing.
        if ( currentState == STATE_ERROR ) {
            return;
        }
        // The error layout is inflated only on first use, so setErrorResource takes effect only if
        // called before then.
        if ( !isErrorViewAdded ) {
            isErrorViewAdded = true;
            View.inflate(mContext, mErrorResource, mParent);
            viewError = mParent.findViewById(R.id.view_error);
            if ( viewError == null ) {
                throw new IllegalStateException("A View should be named 'view_error' in ErrorLayoutResource.");
            }
        }

        hideCurrentView();
        currentState = STATE_ERROR;
        viewError.setVisibility(View.VISIBLE);
        TextView tvError = viewError.findViewById(R.id.tvError);
        tvError.setText(tips);
    }

    @Override
    public void stateEmpty() {
        stateError(getString(R.string.emptyr_tips));
    }

    @Override
    public void stateMain() {
        if ( currentState == STATE_MAIN ) {
            return;
        }
        hideCurrentView();
        currentState = STATE_MAIN;
        viewMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void stateLoading() {
        if ( currentState == STATE_LOADING ) {
            return;
        }
        hideCurrentView();
        currentState = STATE_LOADING;
        viewLoading.setVisibility(View.VISIBLE);
    }

    private void hideCurrentView() {
        switch (currentState) {
            case STATE_MAIN:
                viewMain.setVisibility(View.GONE);
                break;
            case STATE_LOADING:
                viewLoading.setVisibility(View.GONE);
                break;
            case STATE_ERROR:
                if ( viewError != null ) {
                    viewError.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    public void setErrorResource(int errorLayoutResource) {
        mErrorResource = errorLayoutResource;
    }
}
