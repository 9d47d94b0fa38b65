/*
 * Reports whether location is enabled and shows the location settings dialog for a given request
 * type.
 */
package com.caltarix.settings;

import com.caltarix.domain.entities.location.LocationRequestType;

public interface LocationSettingsInterface {
  boolean locationIsEnabled();

  void showLocationSettingsDialog(LocationRequestType locationRequestType);
}
