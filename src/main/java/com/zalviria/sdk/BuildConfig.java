package com.zalviria.sdk;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zalviria.sdk";
    public static final String BUILD_TYPE = "release";
    public static final String versionName = "25.0.1.0";
    public static final boolean IS_SUBMODULE = false;

    public static final String DATA_DOG_URL = "https://http-intake.logs.datadoghq.eu/api/v2/logs";
    public static final String DATA_DOG_CLIENT_TOKEN = "<DATADOG_CLIENT_TOKEN>";
}
