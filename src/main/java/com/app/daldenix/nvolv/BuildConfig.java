package com.app.daldenix.nvolv;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.app.daldenix.nvolv.aiworld";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "AIWORLD";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "1.0.2";
}
