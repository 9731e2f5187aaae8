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

}
