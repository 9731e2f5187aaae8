/*
 * Static storage paths and a service name, each computed once when the class first loads, so App
 * must already be set up by then.
 */
package app.cache;

import android.os.Environment;

import com.sk.pritavex.App;

import com.blankj.utilcode.util.CacheDiskUtils;

import java.io.File;

public class StoragePaths {

    public static final String appCacheDir = App.getInstance().getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String cacheDir = appCacheDir + "/Cache";
    public static final String externalDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "yqsq";

    /**
     * Read once at class load, falling back to the default when the key is absent.
     */
    public static final String serviceName = CacheDiskUtils.getInstance().getString("service_name", "your_service_name");

}
