package app.network.interceptor;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every backend call carries: the platform and the app's version name (read
 * once from the package manager), and that the answer is expected as JSON.
 */
public class HeaderInterceptor implements Interceptor {

    public final String appVersion;

    public HeaderInterceptor(String appVersion) {
        this.appVersion = appVersion;
    }

    public static HeaderInterceptor create(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // No package info (e.g. in a bare test context): the header is sent empty.
        }
        return new HeaderInterceptor(version == null ? "" : version);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .header("appFrom", "android")
                .header("appVersion", appVersion)
                .build();
        return chain.proceed(request);
    }
}
