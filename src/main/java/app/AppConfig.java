package app;

public final class AppConfig {

    /**
     * Always true. parseBoolean keeps it from being a compile-time constant.
     */
    public static final boolean debugEnabled = Boolean.parseBoolean("true");

    /**
     * The system property that names the backend's base URL. The backend stand-in
     * (stubs/server/Backend) sets it to the address it listens on when it starts.
     */
    public static final String API_URL_PROPERTY = "app.api.url";

    public static final String DEFAULT_API_URL = "http://127.0.0.1:8765/";

    /**
     * The backend's base URL, read where NetworkModule builds the Retrofit for ApiService.
     */
    public static String apiBaseUrl() {
        return System.getProperty(API_URL_PROPERTY, DEFAULT_API_URL);
    }

    /**
     * The map provider's REST base (live weather), read where NetworkModule builds the Retrofit for
     * MapApiService. Its servers can't be reached here, so it defaults to the backend stand-in too.
     */
    public static final String MAP_API_URL_PROPERTY = "app.map.api.url";

    public static String mapApiBaseUrl() {
        return System.getProperty(MAP_API_URL_PROPERTY, apiBaseUrl());
    }

}
