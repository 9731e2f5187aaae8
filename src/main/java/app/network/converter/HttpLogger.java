/*
 * Sends each logging-interceptor line to OkHttp's platform logger at INFO level, with no
 * throwable.
 */
package app.network.converter;

import com.sk.pritavex.http.converter.CHttpLoggingInterceptor;

import okhttp3.internal.platform.Platform;

public class HttpLogger implements CHttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
        okhttp3.internal.platform.Platform.get().log(Platform.INFO, message, null);
    }
}
