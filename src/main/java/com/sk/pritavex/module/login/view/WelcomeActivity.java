package com.sk.pritavex.module.login.view;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;

import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.main.view.MainActivity;
import com.sk.pritavex.module.publish.view.MenJinYuyinActivity;

import app.common.cache.Transformers;
import app.common.util.PrefsUtil;
import app.common.util.StatusBarUtils;
import app.login.listener.AnimStartConsumer;
import app.login.listener.BannerCacheSubscriber;
import com.blankj.utilcode.util.ActivityUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * The launcher. It shows the app logo and refreshes the start-up ad kept under "ADS" for the next
 * start. When the logo has faded in, it routes on and closes:
 * <ul>
 * <li>pref "call" set (a tapped door-call notification, written by PopupPushActivity) and logged
 * in: MainActivity with the door video call (MenJinYuyinActivity, room = the user's phone) on
 * top; the pref is cleared;</li>
 * <li>pref FIRST_OPEN missing or true: the guide, WelcomeGuideActivity, which sets it false;</li>
 * <li>otherwise AdActivity, which shows the cached ad for 3 s, or nothing, then MainActivity.</li>
 * </ul>
 */
public class WelcomeActivity extends BaseActivity {

    /**
     * Banner type and position of the start-up ad.
     */
    public static final int AD_TYPE = 3;
    public static final String AD_POSITION = "welcome";
    public static final long ANIM_DELAY = 500;
    public static final long ANIM_DURATION = 1500;

    @BindView(R.id.iv_entry)
    public ImageView ivEntry;

    public Disposable animTimer;

    @Override
    public int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    public void setStatusBarMode() {
        StatusBarUtils.setTranslucentForImageView(this, null);
    }

    @Override
    public void initEventAndData() {
        ivEntry.setImageResource(R.mipmap.ic_launcher);
        ivEntry.setAlpha(0f);
        // Failures only leave the old cache in place; the start goes on either way.
        App.getAppComponent().getApiComponent().listBanners(AD_TYPE, AD_POSITION, 0)
                .compose(Transformers.schedulers())
                .compose(Transformers.apiResponseTransformer())
                .subscribeWith(new BannerCacheSubscriber(this, null));
        animTimer = Flowable.timer(ANIM_DELAY, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new AnimStartConsumer(this));
    }

    /**
     * Fades the logo in, then routes on.
     */
    public void startAnim() {
        ivEntry.animate().cancel();
        ivEntry.animate().alpha(1f).setDuration(ANIM_DURATION).withEndAction(this::route).start();
    }

    public final void route() {
        if (isFinishing()) {
            return;
        }
        if ("call".equals(PrefsUtil.getString("call", null)) && App.getInstance().getLoginInfo() != null) {
            PrefsUtil.putString("call", null);
            MainActivity.start(this);
            Intent intent = new Intent(this, MenJinYuyinActivity.class);
            intent.putExtra("room", App.getInstance().getLoginInfo().getPhone());
            ActivityUtils.startActivity(intent);
        } else if (PrefsUtil.getBoolean("FIRST_OPEN", true)) {
            ActivityUtils.startActivity(WelcomeGuideActivity.class);
        } else {
            ActivityUtils.startActivity(AdActivity.class);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (animTimer != null) {
            animTimer.dispose();
        }
        ivEntry.animate().cancel();
        super.onDestroy();
    }
}
