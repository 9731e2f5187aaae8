package app.network.api;

import com.sk.pritavex.module.publish.model.Weather;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The Retrofit service on the map provider's REST base (NetworkModule.createMapRetrofit), kept by
 * ApiClient as mapApiService.
 */
public interface MapApiService {

    /**
     * Live weather of a city (its adcode), for the publish hub.
     */
    @GET("v3/weather/weatherInfo")
    Flowable<Weather> getWeather(@Query("city") String city);
}
