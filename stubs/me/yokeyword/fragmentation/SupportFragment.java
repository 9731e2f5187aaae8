// Stands in for Fragmentation 1.x (me.yokeyword.fragmentation.SupportFragment), which no Maven
// repository serves: a support Fragment that starts other fragments on the back stack of its
// container (with results), and reports when it really becomes visible to the user
// (onLazyInitView once per view, then onSupportVisible / onSupportInvisible).
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

/**
 * Carries only part of the library's fragment API: popTo, replaceFragment and the launch-mode
 * overloads of start are absent here.
 */
public class SupportFragment extends Fragment {

    private static final String KEY_REQUEST_CODE = "fragmentation_arg_request_code";
    private static final String KEY_RESULT_FROM = "fragmentation_arg_result_from";
    public static final int RESULT_CANCELED = 0;
    public static final int RESULT_OK = -1;

    protected FragmentActivity _mActivity;

    private boolean mSupportVisible;
    private boolean mFirstVisible = true;
    private Bundle mSavedInstanceState;
    private int mResultCode = RESULT_CANCELED;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            _mActivity = (FragmentActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onEnterAnimationEnd(savedInstanceState);
    }

    /** There are no transition animations here, so this runs once the view and activity exist. */
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    // ---- visibility ----

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return mSupportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mSupportVisible && shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mSupportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            dispatchSupportVisible(shouldBeVisible());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            dispatchSupportVisible(shouldBeVisible());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mFirstVisible = true;
    }

    private boolean shouldBeVisible() {
        if (isHidden() || !getUserVisibleHint() || getView() == null) {
            return false;
        }
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).isSupportVisible();
        }
        return parent == null || (parent.isVisible() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible(boolean visible) {
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (mFirstVisible) {
                mFirstVisible = false;
                onLazyInitView(mSavedInstanceState);
            }
            onSupportVisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && child.isResumed()) {
                    SupportFragment support = (SupportFragment) child;
                    support.dispatchSupportVisible(visible && support.shouldBeVisible());
                }
            }
        }
        if (!visible) {
            onSupportInvisible();
        }
    }

    // ---- back key ----

    /** Return true to consume the back key; by default it goes on to the parent or activity. */
    public boolean onBackPressedSupport() {
        return false;
    }

    // ---- starting and popping ----

    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(SupportFragment showFragment) {
        showHide(getChildFragmentManager(), showFragment, null);
    }

    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    /** Adds toFragment over this one, in this fragment's container, on the back stack. */
    public void start(SupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        String tag = toFragment.getClass().getName();
        fm.beginTransaction().add(getId(), toFragment, tag).hide(this).addToBackStack(tag).commitAllowingStateLoss();
    }

    /** As start; when toFragment is popped, onFragmentResult(requestCode, ...) is called here. */
    public void startForResult(SupportFragment toFragment, int requestCode) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        Bundle args = toFragment.getArguments();
        if (args == null) {
            args = new Bundle();
            toFragment.setArguments(args);
        }
        args.putInt(KEY_REQUEST_CODE, requestCode);
        fm.putFragment(args, KEY_RESULT_FROM, this);
        start(toFragment);
    }

    /** Pops this fragment and starts toFragment in its place. */
    public void startWithPop(SupportFragment toFragment) {
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        Fragment previous = null;
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.indexOf(this) - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f != null && f.getId() == getId()) {
                previous = f;
                break;
            }
        }
        if (fm.getBackStackEntryCount() == 0) {
            // Added without the back stack (the container's first page): no entry to pop, so removed itself.
            fm.beginTransaction().remove(this).commitAllowingStateLoss();
        }
        fm.popBackStack();
        String tag = toFragment.getClass().getName();
        FragmentTransaction transaction = fm.beginTransaction().add(getId(), toFragment, tag);
        if (previous != null) {
            transaction.hide(previous);
        }
        transaction.addToBackStack(tag).commitAllowingStateLoss();
    }

    /** Pops the top fragment of this fragment's FragmentManager. */
    public void pop() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            fm.popBackStack();
        }
    }

    /** Pops the top fragment of this fragment's child FragmentManager. */
    public void popChild() {
        if (isAdded()) {
            getChildFragmentManager().popBackStack();
        }
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onDestroy() {
        Bundle args = getArguments();
        FragmentManager fm = getFragmentManager();
        if (isRemoving() && args != null && args.containsKey(KEY_REQUEST_CODE) && fm != null) {
            Fragment from = null;
            try {
                from = fm.getFragment(args, KEY_RESULT_FROM);
            } catch (IllegalStateException ignored) {
                // the requesting fragment is gone
            }
            if (from instanceof SupportFragment) {
                SupportFragment target = (SupportFragment) from;
                int requestCode = args.getInt(KEY_REQUEST_CODE);
                int resultCode = mResultCode;
                Bundle data = mResultData;
                args.remove(KEY_REQUEST_CODE);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (target.isAdded()) {
                        target.onFragmentResult(requestCode, resultCode, data);
                    }
                });
            }
        }
        super.onDestroy();
    }

    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return getFragmentManager() == null ? null : find(getFragmentManager(), fragmentClass);
    }

    public <T extends SupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return find(getChildFragmentManager(), fragmentClass);
    }

    // ---- soft keyboard ----

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        if (view == null || getActivity() == null) {
            return;
        }
        view.requestFocus();
        view.postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }, 200);
    }

    // ---- shared by SupportActivity ----

    static void loadRoot(FragmentManager fm, int containerId, SupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        fm.beginTransaction().add(containerId, toFragment, tag).addToBackStack(tag).commitAllowingStateLoss();
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            SupportFragment fragment = toFragments[i];
            transaction.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, SupportFragment showFragment, SupportFragment hideFragment) {
        FragmentTransaction transaction = fm.beginTransaction().show(showFragment);
        if (hideFragment != null) {
            if (hideFragment != showFragment) {
                transaction.hide(hideFragment);
            }
        } else {
            for (Fragment f : fm.getFragments()) {
                if (f != null && f != showFragment && f.getId() == showFragment.getId()) {
                    transaction.hide(f);
                }
            }
        }
        transaction.commitAllowingStateLoss();
    }

    static <T extends SupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        Fragment fragment = fm.findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(fragment)) {
            return fragmentClass.cast(fragment);
        }
        for (Fragment f : fm.getFragments()) {
            if (fragmentClass.isInstance(f)) {
                return fragmentClass.cast(f);
            }
        }
        return null;
    }

    /** The last added, not hidden SupportFragment of fm. */
    static SupportFragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    /** The deepest visible SupportFragment under fm. */
    static SupportFragment active(FragmentManager fm) {
        SupportFragment result = null;
        for (SupportFragment f = top(fm); f != null; f = top(f.getChildFragmentManager())) {
            result = f;
            if (!f.isAdded()) {
                break;
            }
        }
        return result;
    }
}
