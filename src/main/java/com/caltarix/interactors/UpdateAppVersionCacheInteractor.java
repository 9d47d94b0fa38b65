package com.caltarix.interactors;

import com.caltarix.data.preferences.PackageController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;

/**
 * Remembers the version code of the app that ran last, so data cached by an older version can be
 * told apart.
 */
public class UpdateAppVersionCacheInteractor {

  /**
   * The app reads this same preference to show the rate card and the transparency dialog again
   * after an update.
   */
  private static final String APP_VERSION_CODE = "appVersionCode";

  private final PreferencesControllerInterface preferencesController;
  private final PackageController packageController;

  public UpdateAppVersionCacheInteractor(PreferencesControllerInterface preferencesController,
      PackageController packageController) {
    this.preferencesController = preferencesController;
    this.packageController = packageController;
  }

  /**
   * True when the version that ran last is the one installed now.
   */
  public boolean isLastVersion() {
    return preferencesController.getIntValue(APP_VERSION_CODE)
        == packageController.getApplicationVersionCode();
  }

  public void updateLastAppVersion() {
    preferencesController.saveIntValue(APP_VERSION_CODE, packageController.getApplicationVersionCode());
  }
}
