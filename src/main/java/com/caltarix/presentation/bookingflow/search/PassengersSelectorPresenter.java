/*
 * Keeps a count of adults, children and infants, seeded from stored default settings, and
 * re-renders the selector after each change. Each plus or minus handler changes the count and then
 * calls invalidate, which formats the three counts, picks enabled or disabled icons at the limits
 * and picks the resident discount note. The child and infant handlers also show or hide a resident
 * discount message from the flag passed in and an A/B test. isValidConfiguration delegates to
 * Passengers and shows an error dialog when it fails.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.core.preferences.DefaultSettingsController;
import com.caltarix.domain.core.preferences.entity.DefaultSettings;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.passenger.cms.Keys;
import com.caltarix.presentation.bookingflow.search.model.PassengersSelectorContentUiModel;
import com.caltarix.presentation.bookingflow.search.model.PassengersSelectorUiModel;

public class PassengersSelectorPresenter {

  /**
   * Lower limits used only to choose the disabled minus icon; Passengers itself changes the
   * counts.
   */
  private static final int MIN_NUMBER_OF_ADULTS = 1;
  private static final int MIN_NUMBER_OF_CHILDREN = 0;
  private static final int MIN_NUMBER_OF_INFANTS = 0;
  /**
   * Upper limit per passenger type; at exactly nine the plus icon is disabled.
   */
  private static final int MAX_NUMBER_ONE_PAX_TYPE = 9;

  private final View view;
  private final GetLocalizablesInteractor localizables;
  private final ResourcesController resources;
  private final TrackerController tracker;
  private Passengers passengers;
  private ABTestController abTestController;

  public PassengersSelectorPresenter(View view, GetLocalizablesInteractor localizables,
      ResourcesController resourcesController, TrackerController trackerController,
      DefaultSettingsController defaultSettingsController, ABTestController abTestController) {
    this.view = view;
    this.localizables = localizables;
    // Defaults are read once here; setPassengers replaces them and redraws.
    this.passengers = getPassengers(defaultSettingsController.loadDefaultSettings());
    this.resources = resourcesController;
    this.tracker = trackerController;
    this.abTestController = abTestController;
  }

  /**
   * Renders the counts first through invalidate, then the static titles and subtitles with the
   * current resident note.
   */
  public void initOneCmsText() {
    invalidate();
    String title = localizables.getString("travellersviewcontroller_title");
    String adultsTitle = localizables.getString("passengersselector_adults_title");
    String adultsSubtitle = localizables.getString("passengersselector_adults_subtitle");
    String childrenTitle = localizables.getString("passengersselector_children_title");
    String childrenSubtitle = localizables.getString("passengersselector_children_subtitle");
    String infantTitle = localizables.getString("passengersselector_infants_title");
    String infantSubtitle = localizables.getString("passengersselector_infants_subtitle");

    PassengersSelectorContentUiModel uiModel =
        new PassengersSelectorContentUiModel(title, adultsTitle, adultsSubtitle, childrenTitle,
            childrenSubtitle, infantTitle, infantSubtitle, setResidentDiscountMessage());
    view.render(uiModel);
  }

  /**
   * With no children and no infants, returns the general resident text; otherwise a child-specific
   * text built from the destination name the view reports.
   */
  private String setResidentDiscountMessage() {
    if (checkPaxChildsAndInfantsForResidentMessage()) {
      return localizables.getString("residentdiscount_edit_passenger_description");
    } else {
      return localizables.getString(
          Keys.ResidentDiscountWidget.RESIDENT_DISCOUNT_SEARCH_CHILD_INFO,
          view.getSelectedDestinationName());
    }
  }

  public void onAdultMinusClicked() {
    passengers.subtractAdult();
    invalidate();
  }

  public void onAdultPlusClicked() {
    passengers.addAdult();
    invalidate();
  }

  /**
   * The discount message is updated before the count changes.
   */
  public void onChildrenMinusClicked(boolean discount) {
    showDiscountResidentMessageIfNeeded(discount);
    passengers.subtractChildren();
    invalidate();
  }

  public void onChildrenPlusClicked(boolean discount) {
    showDiscountResidentMessageIfNeeded(discount);
    passengers.addChildren();
    invalidate();
  }

  public void onInfantMinusClicked(boolean discount) {
    showDiscountResidentMessageIfNeeded(discount);
    passengers.subtractBaby();
    invalidate();
  }

  public void onInfantPlusClicked(boolean discount) {
    showDiscountResidentMessageIfNeeded(discount);
    passengers.addBaby();
    invalidate();
  }

  /**
   * On failure it shows the dialog itself and returns false, so callers only act on the boolean.
   */
  public boolean isValidConfiguration() {
    if (passengers.isValidConfiguration()) {
      return true;
    }
    showValidationError();
    return false;
  }

  /**
   * Returns the instance the handlers change, not a copy.
   */
  public Passengers obtain() {
    return passengers;
  }

  public void setPassengers(Passengers passengers) {
    this.passengers = passengers;
    invalidate();
  }

  private void showValidationError() {
    String title = localizables.getString("travellersviewcontroller_title");
    String contentMessage = localizables.getString("passengerpicker_passengerselectionerror");
    String okButtonText = localizables.getString("common_ok");

    view.showNotValidConfigurationDialog(title, contentMessage, okButtonText);
  }

  /**
   * Each count picks its own icons, e.g. 1 adult gives a disabled minus and 9 children a disabled
   * plus; the resUp values hold minus icons and the resDown values plus icons.
   */
  private void invalidate() {
    String adults = String.format("%d", passengers.getAdults());
    String children = String.format("%d", passengers.getChildren());
    String babies = String.format("%d", passengers.getBabies());

    int resUpAdult = getMinResId(passengers.getAdults(), MIN_NUMBER_OF_ADULTS);
    int resUpChildren = getMinResId(passengers.getChildren(), MIN_NUMBER_OF_CHILDREN);
    int resUpBabies = getMinResId(passengers.getBabies(), MIN_NUMBER_OF_INFANTS);
    int resDownAdult = getPlusResId(passengers.getAdults());
    int resDownChildren = getPlusResId(passengers.getChildren());
    int resDownBabies = getPlusResId(passengers.getBabies());

    PassengersSelectorUiModel uiModel =
        new PassengersSelectorUiModel(adults, children, babies, resUpAdult, resUpChildren,
            resUpBabies, resDownAdult, resDownChildren, resDownBabies,
            setResidentDiscountMessage());
    view.render(uiModel);
  }

  private int getPlusResId(int pax) {
    String iconName = pax == MAX_NUMBER_ONE_PAX_TYPE ? "ic_plus_disabled" : "ic_plus";
    return resources.findIconIdBy(iconName);
  }

  private int getMinResId(int pax, int minValue) {
    final String iconName = pax == minValue ? "ic_minus_disabled" : "ic_minus";
    return resources.findIconIdBy(iconName);
  }

  /**
   * Builds the starting passengers from the default adults, kids and babies.
   */
  private Passengers getPassengers(DefaultSettings settings) {
    return new Passengers(settings.getDefaultAdults(), settings.getDefaultKids(),
        settings.getDefaultBabies());
  }

  /**
   * Shows the message only for a resident flag with the A/B test on; any other case hides it.
   */
  public void showDiscountResidentMessageIfNeeded(boolean isResident) {
    if (isResident && abTestController.shouldShowResidentDiscount()) {
      view.showResidentDiscountMessage();
    } else {
      view.hideResidentDiscountMessage();
    }
  }

  private boolean checkPaxChildsAndInfantsForResidentMessage() {
    return obtain().getChildren() == 0 && obtain().getBabies() == 0;
  }

  /**
   * Sends a fixed analytics event and reads no state.
   */
  public void trackShowResidentDiscountMessage() {
    tracker.trackAnalyticsEvent("flights_search", "resident_discount",
        "residentdiscount_allpax_onload");
  }

  /**
   * render is overloaded: one model for static texts, the other for counts and icons.
   */
  public interface View {
    void render(PassengersSelectorContentUiModel uiModel);

    void render(PassengersSelectorUiModel uiModel);

    void showNotValidConfigurationDialog(String title, String contentMessage, String okButtonText);

    void showResidentDiscountMessage();

    void hideResidentDiscountMessage();

    String getSelectedDestinationName();
  }
}
