package com.app.daldenix.nvolv;

/**
 * The custom permissions registered by this application.
 */
public final class Manifest {
  /**
   * Each permission name begins with the APPLICATION_ID value from BuildConfig.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.app.daldenix.nvolv.aiworld.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE = "com.app.daldenix.nvolv.aiworld.permission.MAPS_RECEIVE";
  }
}
