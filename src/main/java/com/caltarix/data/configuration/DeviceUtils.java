package com.caltarix.data.configuration;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/**
 * Facts about the installed app that headers, mails and the configuration need.
 */
public final class DeviceUtils {

  private DeviceUtils() {
  }

  /**
   * The installed version's name, or "" when the package can't be read.
   */
  public static String getApplicationVersionName(Context context) {
    PackageInfo packageInfo = getPackageInfo(context);
    return packageInfo == null || packageInfo.versionName == null ? "" : packageInfo.versionName;
  }

  /**
   * The installed version's code as text, or "0" when the package can't be read.
   */
  public static String getApplicationVersionCode(Context context) {
    PackageInfo packageInfo = getPackageInfo(context);
    if (packageInfo == null) {
      return "0";
    }
    long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
        ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
    return String.valueOf(versionCode);
  }

  /**
   * The brand's one-letter key: the first letter of its name, upper case.
   */
  public static String getShortBrandName(String brand) {
    if (brand == null || brand.isEmpty()) {
      return "";
    }
    return brand.substring(0, 1).toUpperCase(Locale.ROOT);
  }

  private static PackageInfo getPackageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
