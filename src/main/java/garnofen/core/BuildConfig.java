package garnofen.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "garnofen.core";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_VERSION_NAME = "11.8.0";
  public static final int SDK_VERSION_CODE = 44;
  public static final String OTA_SECURE_LEAF_SHA256 = "sha256/V9shw5rXCC+3MhsnciJmNUl56HPhS+2kMmDGsrREtCY=";
  public static final String OTA_SECURE_INTERMEDIATE_SHA256 = "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=";
  public static final String OTA_SECURE_ROOT_SHA256 = "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=";
  public static final String OTA_GEO_DOMAIN = "geo.rental-sdk.example";
  public static final String OTA_SECURE_DOMAIN = "secure.rental-sdk.example";
  public static final String OTA_GEO_LEAF_SHA256 = "sha256/ePXGIRch4rj4gaoxbxo7eFmjPVklW+DrS0UrFYFuhjM=";
  public static final String OTA_GEO_INTERMEDIATE_SHA256 = "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=";
  public static final String OTA_GEO_ROOT_SHA256 = "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18=";
}
