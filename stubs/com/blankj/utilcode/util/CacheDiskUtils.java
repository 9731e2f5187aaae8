// Stands in for AndroidUtilCode 1.x (CacheDiskUtils), whose only published build needs AndroidX: a
// key-value cache kept as one file per key under the app's cache dir ("cacheUtils").
package com.blankj.utilcode.util;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.io.ByteArrayOutputStream;

public final class CacheDiskUtils {

    private static CacheDiskUtils sDefault;
    private final File mCacheDir;

    private CacheDiskUtils(File cacheDir) {
        mCacheDir = cacheDir;
    }

    public static synchronized CacheDiskUtils getInstance() {
        if (sDefault == null) {
            sDefault = new CacheDiskUtils(new File(Utils.getApp().getCacheDir(), "cacheUtils"));
        }
        return sDefault;
    }

    /**
     * All value types share one file per key, so getString reads text stored by put(key,
     * JSONArray); AndroidUtilCode prefixes cache keys by type, so there those two calls do not see
     * each other's entries.
     */
    private File fileOf(String key) {
        return new File(mCacheDir, "cdu_" + Integer.toHexString(key.hashCode()) + "_" + key.length());
    }

    private synchronized void putString(String key, String value) {
        if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
            return;
        }
        File file = fileOf(key);
        if (value == null) {
            file.delete();
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            file.delete();
        }
    }

    private synchronized String readString(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public void put(String key, JSONArray value) {
        putString(key, value == null ? null : value.toString());
    }

    public String getString(String key, String defaultValue) {
        String value = readString(key);
        return value == null ? defaultValue : value;
    }

    public JSONArray getJSONArray(String key) {
        String value = readString(key);
        if (value == null) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            return null;
        }
    }
}
