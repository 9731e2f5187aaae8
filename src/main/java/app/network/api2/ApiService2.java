package app.network.api2;

/**
 * The Retrofit service on the map provider's REST base (NetworkModule.createRetrofit). ApiClient
 * keeps an instance as gankApiService, but no caller asks it for anything, so it declares no
 * endpoint.
 */
public interface ApiService2 {
}
