package app;

public final class AppConfig {

    /**
     * Always true. parseBoolean keeps it from being a compile-time constant.
     */
    public static final boolean debugEnabled = Boolean.parseBoolean("true");

}
