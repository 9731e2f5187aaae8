/*
 * Assembles the HTTP stack: an OkHttpClient with optional body logging, a header interceptor, a
 * disk cache and fixed timeouts. Retrofit instances then pair that client with the map or the
 * backend base URL from AppConfig, an RxJava 2 call adapter and the GsonConverterFactory
 * converter. Service interfaces are created from the matching Retrofit.
 */
package app.di.module;

import com.sk.pritavex.App;
import com.sk.pritavex.http.converter.CHttpLoggingInterceptor;
import com.sk.pritavex.http.converter.CustomLoggingInterceptor$Level;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.AppConfig;
import app.cache.StoragePaths;
import app.network.api.ApiService;
import app.network.api.MapApiService;
import app.network.converter.GsonConverterFactory;
import app.network.interceptor.HeaderInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkModule {

    public Retrofit.Builder newRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public OkHttpClient.Builder newOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * The two Retrofit methods differ only in base URL; buildRetrofit mutates the builder it gets,
     * so each needs its own fresh Builder.
     */
    public Retrofit createMapRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        String apiUrl = AppConfig.mapApiBaseUrl();
        return buildRetrofit(builder, client, apiUrl);
    }

    public Retrofit createBackendRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        String apiUrl = AppConfig.apiBaseUrl();
        return buildRetrofit(builder, client, apiUrl);
    }

    public OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
        // Logging is added only when debugEnabled is set, and before the header interceptor, so it
        // sits earlier in OkHttp's application interceptor chain.
        if (AppConfig.debugEnabled) {
            CHttpLoggingInterceptor loggingInterceptor = new CHttpLoggingInterceptor();
            loggingInterceptor.setLevel(CustomLoggingInterceptor$Level.BODY);
            builder.addInterceptor(loggingInterceptor);
        }

        File cacheFile = new File(StoragePaths.cacheDir);
        /*50MB 缓存*/
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);

        builder.addInterceptor(HeaderInterceptor.create(App.getInstance()));
        builder.cache(cache);
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(20, TimeUnit.SECONDS);
        builder.writeTimeout(20, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        return builder.build();
    }

    public MapApiService provideMapApiService(Retrofit retrofit) {
        return retrofit.create(MapApiService.class);
    }

    public ApiService provideBackendService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * Retrofit's baseUrl throws IllegalArgumentException for an unparsable URL or for one whose
     * path lacks a trailing slash.
     */
    public final Retrofit buildRetrofit(Retrofit.Builder builder, OkHttpClient client, String url) {
        return builder.baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }
}
