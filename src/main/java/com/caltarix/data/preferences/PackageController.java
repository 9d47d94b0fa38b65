/*
 * Exposes the application's package name and its integer version code.
 */
package com.caltarix.data.preferences;

public interface PackageController {
  String getPackageName();
  int getApplicationVersionCode();
}
