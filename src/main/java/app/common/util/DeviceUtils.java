/*
 * Device helpers that use the App singleton's resources: dp-to-pixel conversion and a
 * location-services check, with separate checks for older and newer platform levels.
 */
package app.common.util;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.sk.pritavex.App;

public class DeviceUtils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dp) {
        // 获取屏幕密度
        App app = App.getInstance();
        float density = app.getResources().getDisplayMetrics().density;
        // 进行转换
        return (int) (dp * density + 0.5f);
    }

    /**
     * get the current state of location services: return true -- location on, return false -- location off
     */
    public static boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // A missing LOCATION_MODE setting is treated as location off.
                int locationMode = Settings.Secure.getInt(App.getInstance().getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != android.provider.Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Before KitKat, location counts as on when any provider is listed as allowed.
            return !TextUtils.isEmpty(locationProviders);
        }
    }
}
