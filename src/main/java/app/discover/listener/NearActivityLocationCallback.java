/*
 * Handles the location result for the nearby screen. On success it shows a fragment, on error it
 * shows the error message in a long toast, and a reset does nothing.
 */
package app.discover.listener;

import android.text.TextUtils;

import com.sk.pritavex.manager.location.LocationModel;
import com.sk.pritavex.module.discover.view.NearActivity;

import app.city.location.LocationCallback;
import com.blankj.utilcode.util.ToastUtils;

public class NearActivityLocationCallback implements LocationCallback {
    public final NearActivity activity;
    public final int tabIndex;

    public NearActivityLocationCallback(NearActivity activity, int tabIndex) {
        this.activity = activity;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onLocationSuccess(LocationModel locationModel) {
        // With no id set, the tab index given at construction picks the fragment to show; with an
        // id set, the no-argument overload decides.
        if (TextUtils.isEmpty(activity.id)) {
            activity.showFragment(tabIndex);
        } else {
            activity.showFragment();
        }
    }

    @Override
    public void onLocationError(int code, String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void onLocationReset() {
    }
}
