package com.caltarix.dataodigeo.preferences;

import android.content.Context;

import com.caltarix.data.configuration.DeviceUtils;
import com.caltarix.data.preferences.PackageController;

/**
 * The installed package's name and version code, read from the package manager.
 */
public class PackageControllerImpl implements PackageController {

  private final Context context;

  public PackageControllerImpl(Context context) {
    this.context = context;
  }

  @Override
  public String getPackageName() {
    return context.getPackageName();
  }

  @Override
  public int getApplicationVersionCode() {
    return Integer.parseInt(DeviceUtils.getApplicationVersionCode(context));
  }
}
