/*
 * Contract for a location source. It starts, stops or types location updates and reads the current
 * sample, nearest city and nearby places. It also triggers a nearest-cities request, injects a
 * mock position, notifies a subscribed listener and reports errors through a Kotlin callback.
 */
package com.caltarix.data.location;

import com.caltarix.data.entity.location.LocationSample;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.location.LocationRequestType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface LocationControllerInterface {

  int DEFAULT_LOCATION_SETTINGS_RC = 0x7D1;

  List<City> getNearestPlacesList();

  City getNearestCity();

  void startLocationUpdates();

  LocationSample getCurrentLocation();

  void connect();

  void startLocationUpdatesWithRequestType(LocationRequestType requestType);

  void stopLocationUpdates();

  void subscribe(LocationControllerListener listener);

  void unSubscribe();

  void mockLocation(double latitude, double longitude);

  void setLocationControllerError(Function1<MslError, Unit> handler);

  void getNearestCitiesRequest();
}
