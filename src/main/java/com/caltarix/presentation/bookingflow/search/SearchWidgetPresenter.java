/*
 * Drives a flight search form: it reads passengers, cabin class, flags and segments from a View
 * and a SegmentsController to build Search objects, and writes restored or default values back to
 * them. Pressing search or dynamic package first runs segment validation; success leads to a
 * resident-policy check and then navigation to the matching Page, while failure clears empty
 * cities through the Synchronizer and reports the errors. Each city change re-runs a
 * resident-discount lookup that updates the view's resident widget, message visibility and message
 * texts. Prefilters, buyPath and the forced-search flag are kept between calls and are copied into
 * or reset by each built Search. setView, setType, setSegmentsController and
 * setSearchTypesSynchronizer must be called before the other public methods, because those methods
 * use these fields without null checks.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.bookingflow.interactor.ClearMembershipInfoInteractor;
import com.caltarix.bookingflow.search.controller.ResidentDiscountController;
import com.caltarix.bookingflow.search.controller.SearchTracker;
import com.caltarix.bookingflow.search.entity.ValidationError;
import com.caltarix.bookingflow.search.interactor.SaveSearchInteractor;
import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.preferences.DefaultSettingsController;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.core.preferences.entity.DefaultSettings;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.ResidentItinerary;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.domain.entities.search.Search;
import com.caltarix.domain.entities.search.Segment;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.validators.UrlValidator;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.passenger.cms.Keys;
import com.caltarix.presentation.bookingflow.search.contract.SegmentsController;
import com.caltarix.presentation.bookingflow.search.contract.Synchronizer;
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType;
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetTypeMapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SearchWidgetPresenter {

  /**
   * Cleared on every origin or destination change, and replaced wholesale by
   * setCurrentSearchModelFrom. A Search built after a city change therefore carries no prefilters
   * until a saved search restores some.
   */
  private final HashMap<String, String> prefilters = new HashMap<>();
  private final SaveSearchInteractor saveSearchInteractor;
  private final SearchTracker searchTracker;
  private final GetLocalizablesInteractor localizables;
  private final PreferencesControllerInterface preferences;
  private final ResidentDiscountController discounts;
  private final Page<Search> results;
  private final Page<Search> dynPack;
  private final UrlValidator urlValidator;
  private final UpdateSearchInteractor updateSearchInteractor;
  private final Page<PaxAndClassConfig> paxAndClass;
  private final TrackerController tracker;
  private final ClearMembershipInfoInteractor clearMembershipInfoInteractor;
  /**
   * view, searchTypesSynchronizer, type and segmentsController start as null and are filled only
   * through their setters after construction.
   */
  private View view;
  private Synchronizer searchTypesSynchronizer;
  private SearchWidgetType type;
  private SegmentsController segmentsController;
  private DefaultSettingsController defaultSettingsController;
  private ABTestController abTestController;
  private Configuration configuration;
  /**
   * Rebuilt by createRouteList on each getResidentMessage call. For each segment it holds the
   * destination IATA code first and then the origin code, so segment MAD->TFN adds "TFN" then
   * "MAD".
   */
  private List<String> selectedDestiantionList = new ArrayList<>();
  /**
   * Starts empty and is filled from the current market only when that market id is "es". Once it
   * is non-empty, later calls keep the loaded list.
   */
  private List<ResidentItinerary> residentItineraryList = new ArrayList<>();
  /**
   * Set by setCurrentSearchModelFrom and reset to false by addDropoffCard, so it affects just the
   * next search that passes validation and is not blocked.
   */
  private boolean comesFromForcedSearch;
  /**
   * Stays null unless setCurrentSearchModelFrom copies a value from a restored Search. Every built
   * Search then carries it.
   */
  private Integer buyPath = null;

  public SearchWidgetPresenter(SaveSearchInteractor saveSearchInteractor,
      SearchTracker searchTracker, GetLocalizablesInteractor localizables,
      PreferencesControllerInterface preferencesController, ResidentDiscountController discounts,
      Page<Search> results, Page<Search> dynPack, UpdateSearchInteractor updateSearchInteractor,
      UrlValidator urlValidator, Page<PaxAndClassConfig> paxAndClass,
      TrackerController tracker,
      ClearMembershipInfoInteractor clearMembershipInfoInteractor,
      DefaultSettingsController defaultSettingsController,
      ABTestController abTestController,
      Configuration configuration) {
    this.saveSearchInteractor = saveSearchInteractor;
    this.searchTracker = searchTracker;
    this.localizables = localizables;
    this.preferences = preferencesController;
    this.discounts = discounts;
    this.results = results;
    this.dynPack = dynPack;
    this.urlValidator = urlValidator;
    this.updateSearchInteractor = updateSearchInteractor;
    this.paxAndClass = paxAndClass;
    this.tracker = tracker;
    this.clearMembershipInfoInteractor = clearMembershipInfoInteractor;
    this.defaultSettingsController = defaultSettingsController;
    this.abTestController = abTestController;
    this.configuration = configuration;
  }

  public void setView(View view) {
    this.view = view;
  }

  public void setSegmentsController(SegmentsController segmentsController) {
    this.segmentsController = segmentsController;
    // A segment flip forwards both the new origin and the new destination at the same index to the
    // synchronizer. searchTypesSynchronizer is read only when a flip happens, so it must be set by
    // then. This path neither clears prefilters nor runs checkResident.
    segmentsController.setFlipSegmentListener((origin, destination, index) -> {
      searchTypesSynchronizer.setOrigin(origin, index);
      searchTypesSynchronizer.setDestination(destination, index);
    });
  }

  public void setType(SearchWidgetType type) {
    this.type = type;
  }

  /**
   * A new Search is built from the current view and segment state on each call. It gets its own
   * copy of the prefilters held by this presenter.
   */
  public Search obtainSearchModel() {
    Search search = new Search();
    search.setPassengers(view.obtainPassengers());
    search.setWantDirectFlights(view.isDirectFlight());
    search.setCabinClass(view.obtainCabinClass());
    search.setIsResident(view.isResident());
    // Needs type to be set, since the mapper receives the current widget type.
    search.setTravelType(new SearchWidgetTypeMapper().from(type));
    search.replaceSegments(segmentsController.obtainSegments());
    search.setPrefilters(new HashMap<>(prefilters));
    search.setBuyPath(buyPath);
    return search;
  }

  /**
   * Restores a previously built Search into the view and segments and takes over its prefilters,
   * buyPath and forced-search flag.
   */
  public void setCurrentSearchModelFrom(Search search, boolean comesFromForcedSearch) {
    view.setPassengers(search.getPassengers());
    view.setCabinClass(search.getCabinClass());
    view.setIsDirectFlight(search.wantDirectFlights());
    segmentsController.setSegments(search.getSegments());
    // Runs before view.setIsResident, because updateResidentItinerary may force the resident flag
    // to false when the itinerary changes. In the other order the restored flag would be lost.
    checkResident();
    view.setIsResident(search.isResident());
    this.comesFromForcedSearch = comesFromForcedSearch;
    prefilters.clear();
    prefilters.putAll(search.getPrefilters());
    buyPath = search.getBuyPath();
  }

  public void start() {
    // The passenger counts come only from the stored default settings, not from any previous
    // search.
    Passengers passengers = getPassengers(defaultSettingsController.loadDefaultSettings());
    view.setPassengers(passengers);
  }

  public void setSearchTypesSynchronizer(Synchronizer searchTypesSynchronizer) {
    this.searchTypesSynchronizer = searchTypesSynchronizer;
  }

  public void setInitialCity(City city) {
    segmentsController.setInitialCity(city);
    checkResident();
  }

  public void setOrigin(City city, int index) {
    // The prefilters are cleared before the segment update, so the resident check that follows
    // already sees a state with no prefilters.
    prefilters.clear();
    segmentsController.setOrigin(city, index);
    checkResident();
  }

  public void setDestination(City city, int index) {
    prefilters.clear();
    segmentsController.setDestination(city, index);
    checkResident();
  }

  public void setDates(List<Date> dates) {
    segmentsController.setDates(dates);
  }

  public void paxAndClassClicked() {
    // The country name is read from the route and itinerary lists as they were last built by
    // getResidentMessage.
    PaxAndClassConfig config =
        new PaxAndClassConfig(view.obtainPassengers(), view.obtainCabinClass(),
            isResidentDiscountAvailable(), getResidentCountryName());
    paxAndClass.navigate(config);
  }

  private boolean isResidentDiscountAvailable() {
    // A matching itinerary alone is not enough; the A/B flag must also allow the resident
    // discount.
    return findResidentItinerary() != null && abTestController.shouldShowResidentDiscount();
  }

  public void residentsChanged(boolean isResident) {
    searchTypesSynchronizer.setResident(isResident);
  }

  public void directFlightsFlagChanged(boolean isDirectFlight) {
    searchTypesSynchronizer.setDirectFlight(isDirectFlight);
  }

  public void onSearchPressed(boolean canSearchWithHotels) {
    tracker.startFirebaseFlowLoadingTrace("searchToResultsTrace");

    // Validation is asynchronous through the callback. On success the model is rebuilt from
    // current state and passed to updateSearchData. On error, empty-city errors clear cities in
    // the synchronizer before tracking and the view notification.
    segmentsController.checkDataValidityAndShowErrorsIfAny(new SegmentsController.Callback() {
      @Override public void onSuccess() {
        updateSearchData(obtainSearchModel());
      }

      @Override public void onError(List<ValidationError> errors) {
        synchronizeCitiesCleaning(errors);
        searchTracker.trackSearchEmptyFieldsErrors(errors);
        view.onValidationError();
      }
    });
  }

  public void onDynPackPressed() {
    tracker.startFirebaseFlowLoadingTrace("searchToResultsTrace");
    segmentsController.checkDataValidityAndShowErrorsIfAny(new SegmentsController.Callback() {
      @Override public void onSuccess() {
        Search search = obtainSearchModel();
        searchTracker.trackDynPack();
        // This path has the same resident-policy block as a normal search. It does not call
        // trackSearch, save latest searches, set the drop-off flag or call the update interactor.
        if (search.isBlockedForResidentPolicies()) {
          showResidentAlert();
        } else {
          dynPack.navigate(search);
        }
      }

      @Override public void onError(List<ValidationError> errors) {
        synchronizeCitiesCleaning(errors);
        searchTracker.trackDynPackError();
        view.onValidationError();
      }
    });
  }

  public void onConfigViews() {
    String searchButtonText = localizables.getString("searchviewcontroller_searchbtn_text");
    String dynPackButtonTitle = localizables.getString("searchviewcontroller_dp_button_title");
    String dynPackButtonSubtitle =
        localizables.getString("searchviewcontroller_dp_button_subtitle");
    view.setSearchButtonTexts(searchButtonText, dynPackButtonTitle, dynPackButtonSubtitle);
    view.setSearchButtonEnabled();
    // The button is shown only for round trips whose dynamic-package URL string passes the
    // validator. It is never hidden here.
    if (shouldDynPackButtonBeActive()) {
      view.setDynPackButtonVisible();
    }
    setResidentsMessageTexts();
  }

  public void trackNoResultsSearch() {
    tracker.trackAnalyticsEvent("flights_results", "results_list", "no_results_found_search");
  }

  public void trackShowResidentDiscountMessage() {
    tracker.trackAnalyticsEvent("flights_search", "resident_discount",
        "residendiscountinfo_onload");
  }

  private boolean shouldDynPackButtonBeActive() {
    return type == SearchWidgetType.ROUND && urlValidator.isValid(
        localizables.getString("webviewcontroller_dynpack_home_url_android"));
  }

  private void checkResident() {
    // Multi-destination widgets skip the whole resident check, so the view keeps its last resident
    // widget, message and itinerary.
    if (type == SearchWidgetType.MULTI) return;
    // The order matters: the itinerary is stored first, then widget visibility, texts and message
    // visibility are updated from that same lookup.
    ResidentItinerary itinerary = findResidentItinerary();
    updateResidentItinerary(itinerary);
    changeOldResidentsVisibility(itinerary);
    setResidentsMessageTexts();
    changeResidentsVisibilityMessage(itinerary);
  }

  private ResidentItinerary findResidentItinerary() {
    ResidentItinerary itinerary = null;
    // The first segment whose origin and destination pair has an itinerary wins. With segments
    // A->B (no match) and B->C (match), the B->C itinerary is returned. null means no segment
    // matched or there were no segments.
    for (Segment segment : (List<Segment>) segmentsController.obtainSegments()) {
      itinerary = discounts.findFor(segment.getOrigin(), segment.getDestination());
      if (itinerary != null) {
        break;
      }
    }
    return itinerary;
  }

  private void updateResidentItinerary(ResidentItinerary itinerary) {
    // The resident flag is reset to false only when the view reports a different itinerary, so an
    // unchanged route keeps the user's choice.
    if (!view.isResidentItineraryAlreadySet(itinerary)) {
      view.setResidentItinerary(itinerary);
      view.setIsResident(false);
    }
  }

  private void changeOldResidentsVisibility(ResidentItinerary itinerary) {
    // The widget is shown only when an itinerary exists and the A/B flag does not hide the option.
    // A null itinerary always hides it.
    if (itinerary != null && !abTestController.shouldHideResidentDiscountOptionInSearchScreen()) {
      view.showOldResidentsWidget();
    } else {
      view.hideOldResidentsWidget();
    }
  }

  private void changeResidentsVisibilityMessage(ResidentItinerary itinerary) {
    if (shouldShowResidentMessage(itinerary)) {
      view.showResidentsMessage();
    } else {
      view.hideResidentsMessage();
    }
  }

  private boolean shouldShowResidentMessage(ResidentItinerary itinerary) {
    return itinerary != null && abTestController.shouldShowResidentDiscount();
  }

  private boolean checkPaxChildsAndInfantsForResidentMessage() {
    // true only when both babies and children are zero. For example, 2 adults and 1 child gives
    // false, which leads to an empty title and the child-info message.
    return (view.obtainPassengers().getBabies() == 0
        && view.obtainPassengers().getChildren() == 0);
  }

  /**
   * Keeps the view and the synchronizer on the same passenger counts.
   */
  private void setPassengers(Passengers passengers) {
    view.setPassengers(passengers);
    searchTypesSynchronizer.setPassengers(passengers);
  }

  private void synchronizeCitiesCleaning(List<ValidationError> errors) {
    for (ValidationError error : errors) {
      // Errors that are not about cities are skipped. BOTH clears origin and then destination for
      // the error's leg, using the current widget type.
      if (!error.isCityError()) continue;
      ValidationError.EmptyError cityError = error.getCityError();
      if (cityError == ValidationError.EmptyError.DEPARTURE) {
        searchTypesSynchronizer.cleanOriginCities(type, error.getLeg());
      } else if (cityError == ValidationError.EmptyError.ARRIVAL) {
        searchTypesSynchronizer.cleanDestinationCities(type, error.getLeg());
      } else if (cityError == ValidationError.EmptyError.BOTH) {
        searchTypesSynchronizer.cleanOriginCities(type, error.getLeg());
        searchTypesSynchronizer.cleanDestinationCities(type, error.getLeg());
      }
    }
  }

  private void updateSearchData(Search search) {
    searchTracker.trackSearch(search);
    // A blocked search only shows the alert. Nothing is saved, updated or navigated.
    if (search.isBlockedForResidentPolicies()) {
      showResidentAlert();
    } else {
      // The steps run in order: drop-off flag, latest-searches save, search update, and finally
      // navigation to results.
      addDropoffCard(search);
      updateLatestSearches(search);
      updateSearchInteractor.invoke(search);
      results.navigate(search);
    }
  }

  private void addDropoffCard(Search search) {
    // The flag is written only for single-route searches that are not forced.
    // comesFromForcedSearch is reset in either case, so a forced search suppresses the flag just
    // once.
    if (!search.isMultidestination() && !comesFromForcedSearch) {
      preferences.saveBooleanValue("shouldAddDropOffCard", true);
    }
    comesFromForcedSearch = false;
  }

  private void showResidentAlert() {
    String title = localizables.getString("residentacreditationmodule_alert_dialog_title");
    String message = localizables.getString("residentacreditationmodule_alert_dialog_message");
    String okButton = localizables.getString("common_ok");
    view.showDialogResidentHistory(title, message, okButton);
  }

  public void setResidentsMessageTexts() {
    String residentTitle = getResidentTitle();
    String residentMessage = getResidentMessage();
    view.setResidentsMessage(residentTitle, residentMessage);
  }

  private String getResidentTitle() {
    // The title stays empty whenever any child or baby is selected.
    String result = "";
    if (checkPaxChildsAndInfantsForResidentMessage()) {
      result = localizables.getString("residentdiscount_search_title");
    }
    return result;
  }

  private String getResidentMessage() {
    // These two calls refresh the itinerary and route lists as a side effect, and
    // getResidentCountryName depends on them. They must run before that lookup.
    createResidentDestinationList();
    createRouteList();
    String result;
    if (checkPaxChildsAndInfantsForResidentMessage()) {
      result = localizables.getString("residentdiscount_search_description");
    } else {
      // The child-info text is formatted with the resident country name, which is empty when no
      // route code matches.
      result = localizables.getString(Keys.ResidentDiscountWidget.RESIDENT_DISCOUNT_SEARCH_CHILD_INFO, getResidentCountryName());
    }
    return result;
  }

  public String getResidentCountryName() {
    String countryName = "";
    // A destination match always overwrites the result, so the last one found wins. An origin
    // match is used only while nothing has been found yet. With no match, or with an empty
    // itinerary list (any market other than "es"), the result is empty.
    for (String destionation : selectedDestiantionList) {
      for (ResidentItinerary residentItinerary : residentItineraryList) {
        if (destionation.equals(residentItinerary.getDestination()) || (
            destionation.equals(residentItinerary.getOrigin()) && countryName == "")) {
          countryName = residentItinerary.getLocalizedDescription();
        }
      }
    }
    return countryName;
  }

  private void createRouteList() {
    selectedDestiantionList.clear();
    // A null segment list leaves the route list empty, and cities that are null are skipped.
    List<Segment> segmentList = segmentsController.obtainSegments();
    if (segmentList != null) {
      for (Segment segment : segmentList) {
        if (segment.getDestination() != null) {
          selectedDestiantionList.add(segment.getDestination().getIataCode());
        }
        if (segment.getOrigin() != null) {
          selectedDestiantionList.add(segment.getOrigin().getIataCode());
        }
      }
    }
  }

  private void createResidentDestinationList() {
    // Loading depends on the market id being exactly "es". If the market returns an empty list,
    // the load is tried again on the next call.
    if (configuration.getCurrentMarket().getMarketId().equals("es") && residentItineraryList.isEmpty()) {
      residentItineraryList = configuration.getCurrentMarket().getResidentItineraries();
    }
  }

  private void updateLatestSearches(Search search) {
    saveSearchInteractor.execute(search);
  }

  private Passengers getPassengers(DefaultSettings defaultSettings) {
    // The Passengers arguments are passed in the order adults, kids, babies.
    return new Passengers(defaultSettings.getDefaultAdults(),
        defaultSettings.getDefaultKids(),
        defaultSettings.getDefaultBabies());
  }

  public void trackAddHotelCheckboxClicked(boolean isChecked) {
    // One event category is used, and only the label changes with the checkbox state.
    tracker.trackAnalyticsEvent("flights_results", "searcher_flights",
        isChecked ? "add_hotel_checked" : "add_hotel_unchecked");
  }

  public void clearMembershipInfo() {
    clearMembershipInfoInteractor.execute();
  }

  /**
   * The presenter both reads current input from this view and pushes state into it.
   * isResidentItineraryAlreadySet decides whether a new itinerary resets the resident flag.
   */
  public interface View {
    void setIsDirectFlight(boolean isDirectFlight);

    boolean isDirectFlight();

    void setCabinClass(CabinClass cabinClass);

    CabinClass obtainCabinClass();

    void setIsResident(boolean isResident);

    boolean isResident();

    void setPassengers(Passengers passengers);

    Passengers obtainPassengers();

    void showOldResidentsWidget();

    void hideOldResidentsWidget();

    void setSearchButtonTexts(String searchButtonText, String airTitle,
        String airSubtitle);

    void setSearchButtonEnabled();

    void setDynPackButtonVisible();

    void onValidationError();

    void setResidentItinerary(ResidentItinerary residentItinerary);

    void showDialogResidentHistory(String title, String message, String button);

    void setResidentsMessage(String title, String message);

    void showResidentsMessage();

    void hideResidentsMessage();

    boolean isResidentItineraryAlreadySet(ResidentItinerary itinerary);
  }
}
