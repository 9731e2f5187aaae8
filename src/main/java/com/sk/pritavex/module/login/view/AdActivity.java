/*
 * Splash screen that reads a cached banner list stored under the key "ADS". If the list has
 * entries, it shows the first banner's picture for three seconds and then opens MainActivity and
 * finishes itself. If nothing is cached, it hides the image and goes on at once.
 */
package com.sk.pritavex.module.login.view;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.sk.pritavex.App;
import com.sk.pritavex.R;
import com.sk.pritavex.base.activity.BaseActivity;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.main.view.MainActivity;

import app.source.core.data.cache.DataCache;
import app.common.util.StatusBarUtils;

import java.util.List;

public class AdActivity extends BaseActivity {

    @BindView(R.id.iv_entry)
    public ImageView ivEntry;

    private Handler mHandler;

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
        // The cast is unchecked. When nothing is cached under "ADS", getAsObject gives null and
        // control takes the else branch.
        List<BannerData> temp = (List<BannerData>) DataCache.get(App.getInstance()).getAsObject("ADS");
        if(temp != null && temp.size() > 0){
            Glide.with(this).load(temp.get(0).getPic()).into(ivEntry);
            ivEntry.setVisibility(View.VISIBLE);
            mHandler = new Handler();
            // The 3000 ms delay is the only time the ad is on screen. The Runnable holds this
            // activity until it runs or is removed.
            mHandler.postDelayed(() -> {
                MainActivity.start(this);
                finish();
            }, 3000);
        }else{
            ivEntry.setVisibility(View.GONE);
            MainActivity.start(this);
            finish();
        }

    }

    @Override
    public void onDestroy() {
        // mHandler stays null when no ad was shown, hence the check. Removing its callbacks stops
        // the delayed start of MainActivity from firing after this screen is already gone.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
