package app.hrv;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixrira.core_algos_android";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "2.2.10";
    public static final int VERSION_CODE = 720;
}
