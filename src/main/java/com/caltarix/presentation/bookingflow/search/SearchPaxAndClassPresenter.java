/*
 * Presenter for the search screen's passengers-and-cabin field. It combines a pluralised passenger
 * count and a localized cabin name into one "pax, cabin" line on the View. Passenger counts start
 * from the stored default settings and the cabin starts as TOURIST. The View's text is set only
 * after setPassengers or setCabinClass runs, because the constructor stores the initial values
 * without rendering them.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.domain.core.preferences.DefaultSettingsController;
import com.caltarix.domain.core.preferences.entity.DefaultSettings;
import com.caltarix.domain.entities.passengers.Passengers;
import com.caltarix.domain.entities.search.CabinClass;
import com.caltarix.interactors.GetLocalizablesInteractor;

import java.util.HashMap;
import java.util.Map;

public class SearchPaxAndClassPresenter {

  private static final String PAX_AND_CABIN_TEXT_PLACEHOLDER = "%s, %s";
  /**
   * Maps each listed cabin class to its localizable key; UNKNOWN uses the "show all" key. A class
   * that is missing here yields a null key in getFormattedCabinText.
   */
  private static final Map<CabinClass, String> classToContentKey = new HashMap<CabinClass, String>() {{
    put(CabinClass.FIRST, "sectioncell_cabinclassfirst");
    put(CabinClass.BUSINESS, "sectioncell_cabinclassbusiness");
    put(CabinClass.PREMIUM_ECONOMY, "sectioncell_cabinclasspremiumeconomy");
    put(CabinClass.ECONOMIC_DISCOUNTED, "sectioncell_cabinclasseconomicdiscounted");
    put(CabinClass.TOURIST, "sectioncell_cabinclasstourist");
    put(CabinClass.UNKNOWN, "searchflights_classcabin_showall");
  }};

  private final View view;
  private final GetLocalizablesInteractor localizables;
  private Passengers passengers;
  private CabinClass cabinClass;

  public SearchPaxAndClassPresenter(View view, GetLocalizablesInteractor localizables,
      DefaultSettingsController defaultSettingsController) {
    this.view = view;
    this.localizables = localizables;
    // The default adults, kids and babies are read once, at construction; later changes to the
    // settings are not picked up.
    this.passengers = getPassengers(defaultSettingsController.loadDefaultSettings());
    this.cabinClass = CabinClass.TOURIST;
  }

  public void initOneCmsText() {
    view.setHint(localizables.getString("paxandclass_section_title"));
  }

  /**
   * Each setter stores its value and re-renders the whole line, so both parts always reflect the
   * current state.
   */
  public void setCabinClass(CabinClass cabinClass) {
    this.cabinClass = cabinClass;
    invalidate();
  }

  public void setPassengers(Passengers passengers) {
    this.passengers = passengers;
    invalidate();
  }

  public Passengers obtainPassengers() {
    return passengers;
  }

  public CabinClass obtainCabinClass() {
    return cabinClass;
  }

  private void loadPaxText() {
    String pax = getFormattedPaxText();
    String cabinClass = getFormattedCabinText();
    view.setText(String.format(PAX_AND_CABIN_TEXT_PLACEHOLDER, pax, cabinClass));
  }

  private void invalidate() {
    loadPaxText();
  }

  /**
   * A quantity-specific template is fetched for the passenger count and then formatted with that
   * same count. For example, 3 passengers selects the plural form for 3 and fills its placeholder
   * with 3.
   */
  private String getFormattedPaxText() {
    String pluralText =
        localizables.getStringForQuantity("passengersselector_passenger_plurals", passengers.getPaxNumber());
    return String.format(pluralText, passengers.getPaxNumber());
  }

  private String getFormattedCabinText() {
    return localizables.getString(classToContentKey.get(cabinClass));
  }

  private Passengers getPassengers(DefaultSettings defaultSettings) {
    return new Passengers(defaultSettings.getDefaultAdults(), defaultSettings.getDefaultKids(),
        defaultSettings.getDefaultBabies());
  }

  public interface View {

    void setHint(String text);

    void setText(String text);
  }
}
