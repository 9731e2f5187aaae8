/*
 * Receives the banner list from an observable, runs the base observer's onNext first, logs each
 * banner at verbose level, then stores the whole list in the app's data cache under the key ADS.
 */
package app.login.listener;

import com.sk.pritavex.App;
import com.sk.pritavex.module.home.model.BannerData;
import com.sk.pritavex.module.login.view.WelcomeActivity;

import app.base.StateView;
import app.common.cache.ErrorHandlingObserver;
import app.source.core.data.cache.DataCache;
import com.blankj.utilcode.util.LogUtils;

import java.io.Serializable;
import java.util.List;

public class BannerCacheSubscriber extends ErrorHandlingObserver<List<BannerData>> {
    public final WelcomeActivity welcomeActivity;

    public BannerCacheSubscriber(WelcomeActivity welcomeActivity, StateView stateView) {
        super(stateView);
        this.welcomeActivity = welcomeActivity;
    }

    @Override
    public void onNext(List<BannerData> bannerData) {
        super.onNext(bannerData);

        for (BannerData data : bannerData) {
            LogUtils.v(new Object[]{data.toString()});
        }

        // The cast requires the runtime list to be Serializable, or a ClassCastException is thrown
        // here; a null list already fails at the loop above.
        DataCache.get(App.getInstance()).put(
                "ADS",
                ((Serializable) bannerData)
        );


    }
}
