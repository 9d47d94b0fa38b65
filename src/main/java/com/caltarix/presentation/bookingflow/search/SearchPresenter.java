/*
 * Coordinates the flight search screen across its lifecycle. It handles the title, location,
 * permission, tracking and app indexing, and decides what happens when the user comes back from
 * results. create connects location, marks the user as existing, asks for location permission, and
 * may start an asynchronous resident-discount check. That check ends in either a resident dialog
 * or a forced search. start and stop bracket app indexing, and resume and pause bracket location
 * updates. validateSearch rejects searches with expired dates, while validateSearchOptions clears
 * those dates so a stored search can be reused.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.bookingflow.interactor.HasResidentDiscountInteractor;
import com.caltarix.bookingflow.search.entity.TravelTypeMapper;
import com.caltarix.data.firebase.indexing.GoogleIndexingControllerInterface;
import com.caltarix.data.location.LocationControllerInterface;
import com.caltarix.data.location.LocationControllerListener;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.preferences.DefaultSettingsController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.core.preferences.entity.DefaultSettings;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.RoundSegment;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.Segment;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.domain.utils.DateUtils;
import com.caltarix.interactors.GetLocalizablesInteractor;

import kotlin.Unit;

public class SearchPresenter {

  private static final String SEARCHVIEWCONTROLLER_TITLE = "searchviewcontroller_title";
  private static final String PERMISSION_LOCATION_AIRPORT_MESSAGE = "permission_location_airport_message";
  private static final String CATEGORY_FLIGHTS_SEARCH = "flights_search";
  private static final String ACTION_SEARCHER_FLIGHTS = "searcher_flights";
  private static final String LABEL_GO_BACK = "go_back";
  /**
   * Request code that permissionResult matches; the same value is passed to
   * askForLocationPermission.
   */
  private static final int LOCATION_REQUEST_CODE = 0;
  private static final String WAS_APP_INSTALLED_KEY = "WAS_APP_INSTALLED";
  private static final String SCREEN_NAME = "/A_app/flights/home/";
  private static final String APP_INDEXING_NAME_KEY = "gia_flights";

  private final View view;
  private final HasResidentDiscountInteractor residentsDiscountInteractor;
  private ResourcesController resources;
  private PreferencesControllerInterface preferences;
  private GetLocalizablesInteractor localizables;
  private TrackerController trackerController;
  private GoogleIndexingControllerInterface appIndexing;
  private LocationControllerInterface location;
  private TravelTypeMapper travelTypeMapper;
  private DefaultSettingsController defaultSettingsController;
  private Executor executor;
  private ABTestController abTestController;

  public SearchPresenter(View baseView, GetLocalizablesInteractor LocalizablesInteractorInterface,
      TrackerController trackerController, PreferencesControllerInterface preferences,
      ResourcesController resources, GoogleIndexingControllerInterface appIndexing,
      LocationControllerInterface location, TravelTypeMapper travelTypeMapper,
      HasResidentDiscountInteractor residentsDiscountInteractor,
      DefaultSettingsController defaultSettingsController, Executor executor,
      ABTestController abTestController) {
    view = baseView;
    this.localizables = LocalizablesInteractorInterface;
    this.trackerController = trackerController;
    this.preferences = preferences;
    this.resources = resources;
    this.appIndexing = appIndexing;
    this.travelTypeMapper = travelTypeMapper;
    this.residentsDiscountInteractor = residentsDiscountInteractor;
    this.location = location;
    this.defaultSettingsController = defaultSettingsController;
    this.executor = executor;
    this.abTestController = abTestController;
  }

  /**
   * Reaching this point from results triggers the discount check only when no segment date has
   * expired. The check runs on the executor using the first segment's origin and destination plus
   * the mapped travel type, and its result is delivered to handleResidentDiscount. Whether that
   * delivery happens on the caller's thread depends on Executor.
   */
  public void create(Search segmentedSearch, boolean fromResultsScreen) {
    showScreenTitle();
    location.connect();
    trackExistingUser();
    askForPermissions();
    if (fromResultsScreen && validateSearch(segmentedSearch)) {
      executor.enqueueAndDispatch(() -> residentsDiscountInteractor.invoke(segmentedSearch.getSegments().get(0).getOrigin(),
          segmentedSearch.getSegments().get(0).getDestination(), travelTypeMapper.from(segmentedSearch.getTravelType())),
          isResident -> {
            handleResidentDiscount(isResident, segmentedSearch);
            return Unit.INSTANCE;
          });
    }
  }

  /**
   * The dialog appears only when a discount applies and the A/B test is not hiding the option; in
   * every other case the search is re-run directly. For example, isResident true with the hide
   * flag set still results in forceSearch.
   */
  private void handleResidentDiscount(boolean shouldOfferResidentDiscount, Search search) {
    if (shouldOfferResidentDiscount && !abTestController.shouldHideResidentDiscountOptionInSearchScreen()) {
      showResidentDialog(search);
    } else {
      view.forceSearch();
    }
  }

  /**
   * The Search is passed through so the View can act on it once the user answers the dialog.
   */
  private void showResidentDialog(Search search) {
    String title = localizables.getString("payment_alert_cupon_title");
    String message = localizables.getString("searchviewcontroller_alertview_text2");
    String positiveText = localizables.getString("common_yes");
    String negativeText = localizables.getString("common_no");
    view.showResidentDialog(title, message, positiveText, negativeText, search);
  }

  public void start() {
    String appIndexingName = resources.findStringBy(APP_INDEXING_NAME_KEY);
    appIndexing.start(appIndexingName);
  }

  /**
   * The cached nearest city is used if there is one; otherwise the presenter subscribes and starts
   * updates, which pause stops again.
   */
  public void resume() {
    onResumeTrackers();
    setupLocation();
  }

  public void pause() {
    location.stopLocationUpdates();
  }

  public void stop() {
    appIndexing.stop();
  }

  private void onResumeTrackers() {
    trackerController.trackAnalyticsScreen(SCREEN_NAME);
    trackerController.trackForterAction("SEARCH", "Search");
  }

  public void toolbarBackPressed() {
    trackerController.trackAnalyticsEvent(CATEGORY_FLIGHTS_SEARCH, ACTION_SEARCHER_FLIGHTS, LABEL_GO_BACK);
    view.goBack();
  }

  /**
   * Only LOCATION_REQUEST_CODE is handled and other codes are ignored. A grant reconnects
   * location, and both outcomes are tracked as analytics events.
   */
  public void permissionResult(int requestCode, boolean granted) {
    switch (requestCode) {
      case LOCATION_REQUEST_CODE:
        if (granted) {
          location.connect();
          trackerController.trackAnalyticsEvent("app_permissions", "permissions_alert", "location_access_allow");
        } else {
          trackerController.trackAnalyticsEvent("app_permissions", "permissions_alert", "location_access_deny");
        }
        break;
    }
  }

  /**
   * The search is changed in place rather than copied. A null input is replaced by a default
   * search, and a null segment list is returned as is. Each expired outbound or return date is set
   * to null while unexpired dates stay. For example, an expired outbound with a future return
   * keeps only the return date.
   */
  public Search validateSearchOptions(Search searchOptions) {
    Search options = searchOptions;

    if (options == null) {
      options = buildDefaultSearch();
    }

    if (options.getSegments() == null) {
      return options;
    }

    for (Segment segment : options.getSegments()) {
      if (segment.getOutboundDate() != null) {
        if (DateUtils.isExpired(segment.getOutboundDate().getTime())) {
          segment.setDepartureDate(null);
        }
      }
      if (segment instanceof RoundSegment) {
        RoundSegment returnSegment = (RoundSegment) segment;
        if (returnSegment.getReturnDate() != null) {
          if (DateUtils.isExpired(returnSegment.getReturnDate().getTime())) {
            returnSegment.setReturnDate(null);
          }
        }
      }
    }

    return options;
  }

  /**
   * Only passengers are filled, from the default settings; the new search has no segments, so
   * validateSearchOptions returns it straight away.
   */
  private Search buildDefaultSearch() {
    Search searchRequest = new Search();
    DefaultSettings defaultSettings = defaultSettingsController.loadDefaultSettings();
    searchRequest.setPassengers(
        new Passengers(defaultSettings.getDefaultAdults(), defaultSettings.getDefaultKids(), defaultSettings.getDefaultBabies()));
    return searchRequest;
  }

  public void returnFromResults(Search brandNewSearchRequest) {
    view.updateSearches(brandNewSearchRequest);
    view.loadLatestSearches();
  }

  private void showScreenTitle() {
    String title = localizables.getString(SEARCHVIEWCONTROLLER_TITLE);
    view.setScreenTitle(title);
  }

  /**
   * Written on every create, not only on the first run.
   */
  private void trackExistingUser() {
    preferences.saveBooleanValue(WAS_APP_INSTALLED_KEY, true);
  }

  private void askForPermissions() {
    view.askForLocationPermission(LOCATION_REQUEST_CODE, PERMISSION_LOCATION_AIRPORT_MESSAGE);
  }

  private void setupLocation() {
    if (location.getNearestCity() != null) {
      view.setCurrentCity(location.getNearestCity());
    } else {
      location.subscribe(locationStatusListener);
      location.startLocationUpdates();
    }
  }

  /**
   * Reads the nearest city from the controller at callback time rather than capturing it at
   * subscription.
   */
  private LocationControllerListener locationStatusListener = new LocationControllerListener() {
    @Override
    public void onLocationReady() {
      view.setCurrentCity(location.getNearestCity());
    }
  };

  /**
   * Applies the same expiry checks as validateSearchOptions but returns false on the first expired
   * date instead of clearing it. A null segment list is invalid, and a segment with no dates
   * passes.
   */
  private boolean validateSearch(Search search) {
    if (search.getSegments() == null) {
      return false;
    }

    for (Segment segment : search.getSegments()) {
      if (segment.getOutboundDate() != null) {
        if (DateUtils.isExpired(segment.getOutboundDate().getTime())) {
          return false;
        }
      }
      if (segment instanceof RoundSegment) {
        RoundSegment returnSegment = (RoundSegment) segment;
        if (returnSegment.getReturnDate() != null) {
          if (DateUtils.isExpired(returnSegment.getReturnDate().getTime())) {
            return false;
          }
        }
      }
    }
    return true;
  }

  public interface View {

    void askForLocationPermission(int requestCode, String messageKey);

    void setScreenTitle(String title);

    void loadLatestSearches();

    void updateSearches(Search favoriteSearch);

    void updateSearchesForced(Search favoriteSearch);

    void goBack();

    void setCurrentCity(City city);

    void forceSearch();

    void showResidentDialog(String title, String message, String positiveText, String negativeText, Search search);
  }
}
