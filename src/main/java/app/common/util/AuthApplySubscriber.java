/*
 * Handles the result of an apply-info request. On success it opens AuthCommunityActivity with the
 * ApplyInfo and the stored invite number. On success or error it then clears the whole default
 * SPUtils store.
 */
package app.common.util;

import android.app.Activity;
import android.content.Intent;

import com.sk.pritavex.module.home.view.AuthCommunityActivity;
import com.sk.pritavex.module.mine.model.ApplyInfo;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;

public class AuthApplySubscriber extends ErrorHandlingObserver<ApplyInfo> {
    public final Activity activity;

    public AuthApplySubscriber(StateView stateLayout, Activity activity) {
        super(stateLayout);
        this.activity = activity;
    }

    @Override
    public void onNext(ApplyInfo data) {
        Intent intent = new Intent(activity, AuthCommunityActivity.class);
        intent.putExtra("info", data);
        // This must be read before clear() below; after the clear, only the empty default would
        // come back.
        intent.putExtra("inviteNo", SPUtils.getInstance().getString("inviteNo", ""));
        ActivityUtils.startActivity(intent);
        SPUtils.getInstance().clear();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        SPUtils.getInstance().clear();
    }
}
