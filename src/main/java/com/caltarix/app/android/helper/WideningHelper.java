/*
 * Builds the localized messages shown when a search widens to other airports. Each method gets the
 * localization interactor from the application's dependency injector, fills a template with
 * airport details and returns the text.
 */
package com.caltarix.app.android.helper;

import android.content.Context;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.app.android.lib.CaltarixApp;

public class WideningHelper {

  /**
   * Renders a location with its airport in parentheses, for example "ABC" and "DEF" give "ABC
   * (DEF)".
   */
  private static final String AIRPORT_FORMAT = "%s (%s)";

  /**
   * Only static methods are offered, so the class is never created.
   */
  private WideningHelper() {
  }

  public static String getMessageForDepartureAirport(Context applicationContext,
      String locationCode, String searchTotalAlias, String airportCode) {
    // getApplicationContext is called again, so passing any context works, as long as its
    // application is a CaltarixApp.
    AndroidDependencyInjector dependencyInjector = ((CaltarixApp) applicationContext.getApplicationContext()).getDependencyInjector();
    String from = String.format(AIRPORT_FORMAT, locationCode, airportCode);
    return dependencyInjector.provideLocalizableInteractor().getString(
        "resultsviewcontroller_wideningfromairport", from, searchTotalAlias);
  }

  public static String getMessageForArrivalAirport(Context applicationContext,
      String locationCode, String searchTotalAlias, String airportCode) {
    // Same formatting as the departure message, but filled into the arrival template.
    AndroidDependencyInjector dependencyInjector = ((CaltarixApp) applicationContext.getApplicationContext()).getDependencyInjector();
    String to = String.format(AIRPORT_FORMAT, locationCode, airportCode);
    return dependencyInjector.provideLocalizableInteractor().getString(
        "resultsviewcontroller_wideningtoairport", to, searchTotalAlias);
  }

  /**
   * Unlike the single-airport methods, the two codes go into the template as they are, without the
   * parenthesized format.
   */
  public static String getMessageForBothAirports(Context applicationContext, String fromAirportCode,
      String toAirportCode) {
    AndroidDependencyInjector dependencyInjector = ((CaltarixApp) applicationContext.getApplicationContext()).getDependencyInjector();
    return dependencyInjector.provideLocalizableInteractor().getString(
        "resultsviewcontroller_wideningbothairports", fromAirportCode, toAirportCode);
  }
}
