package app.di.module;

import com.sk.pritavex.App;
import com.sk.pritavex.http.converter.CHttpLoggingInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.AppConfig;
import app.cache.StoragePaths;
import app.network.api2.ApiService;
import app.network.api2.ApiService2;
import app.network.converter.GsonConverterFactory2;
import app.network.interceptor.HeaderInterceptor;

import n.G;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class NetworkModule {

    /**
     * Returns a fresh builder each call. buildRetrofit mutates the builder it gets, so a shared
     * one would get the factories twice and keep only the last baseUrl.
     */
    public Retrofit.Builder newRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    public G.a_2 newOkHttpBuilder() {
        return new G.a_2();
    }

    public Retrofit createRetrofit(Retrofit.Builder builder, G client) {
        String apiUrl = "https://restapi.amap.com/";
        return buildRetrofit(builder, client, apiUrl);
    }

    public Retrofit createProvRetrofit(Retrofit.Builder builder, G client) {
        String apiUrl = "https://api.example";
        return buildRetrofit(builder, client, apiUrl);
    }

    public G provideOkHttpClient(G.a_2 builder) {
        // The logging interceptor is added only when AppConfig.debugEnabled is set.
        if (AppConfig.debugEnabled) {
            CHttpLoggingInterceptor loggingInterceptor = new CHttpLoggingInterceptor();
            loggingInterceptor.setLevel(CHttpLoggingInterceptor.Level.BODY);
            builder.a(loggingInterceptor);
        }

        // Cache size is 1024 * 1024 * 50 = 52,428,800 bytes, kept under StoragePaths.cacheDir.
        File cacheFile = new File(StoragePaths.cacheDir);
        /*50MB 缓存*/
        n.e_2 cache = new n.e_2(cacheFile, 1024 * 1024 * 50);

        builder.a(HeaderInterceptor.create(App.getInstance()));
        builder.a(cache);
        builder.a(10, TimeUnit.SECONDS);
        builder.b(20, TimeUnit.SECONDS);
        builder.c(20, TimeUnit.SECONDS);
        builder.a(true);
        return builder.a();
    }

    public ApiService2 provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService2.class);
    }

    public ApiService provideOtherService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /**
     * Both Retrofits use the same client and differ only in base URL. The call adapter and
     * converter factories are appended to the given builder.
     */
    public final Retrofit buildRetrofit(Retrofit.Builder builder, G client, String url) {
        return builder.baseUrl(url)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory2.create()).build();
    }
}
