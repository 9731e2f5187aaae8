/*
 * Handles the outcome of a Hyphenate call used for sharing into a circle. On success it shows a
 * toast and, on the main thread, posts tag "EASE" with value 1 to TagBus, but only while App
 * reports an InteractionFragment. Errors are logged, and a muted user also gets a toast.
 */
package pritavex.interaction.listener;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.sk.pritavex.App;
import com.sk.pritavex.module.interaction.view.InteractionFragment;
import com.sk.pritavex.module.interaction.view.ShareToQyFragment;

import app.common.cache.TagBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ShareToQyCallback implements EMCallBack {

    public final ShareToQyFragment fragment;

    public ShareToQyCallback(ShareToQyFragment shareToQyFragment) {
        this.fragment = shareToQyFragment;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("分享成功!");
        // Only the bus post moves to the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The lookup uses the simple class name, so the post is skipped when no fragment under
            // that name is registered.
            if (App.getInstance().hasFragment(InteractionFragment.class.getSimpleName())) {
                TagBus.getInstance().post("EASE", 1);
            }
        });
    }

    @Override
    public void onError(int code, String error) {
        LogUtils.dTag("EaseChatRowPresenter", "onError: " + code + ", error: " + error);
        // Other error codes are only logged; USER_MUTED tells the user that the circle's admins
        // have muted them.
        if (code == EMError.USER_MUTED) {
            ToastUtils.showShort("您已被该圈管理禁言");
        }
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
