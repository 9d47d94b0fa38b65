/*
 * Presenter for the resident-discount switch on the search screen. It renders a fixed three-part
 * info text and a title built from the itinerary's localized description. It keeps that title so a
 * later call can tell whether an itinerary would produce the same title as the one already shown.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.domain.entities.ResidentItinerary;
import com.caltarix.interactors.GetLocalizablesInteractor;

public class SearchResidentsPresenter {

  private static final String RESIDENTS_TITLE = "searchviewcontroller_switchcelltitle_text";
  private static final String INFO_TITLE = "searchviewcontroller_residents_alert_title";
  private static final String INFO_PAX = "searchviewcontroller_switchcellmessage1_text";
  private static final String INFO_DISCOUNT = "searchviewcontroller_switchcellmessage2_text";

  private final View view;
  private final GetLocalizablesInteractor localizables;
  private String residentsTitle;

  public SearchResidentsPresenter(View view, GetLocalizablesInteractor localizables) {
    this.view = view;
    this.localizables = localizables;
  }

  public void initOneCMSText() {
    String title = localizables.getString(INFO_TITLE);
    String pax = localizables.getString(INFO_PAX);
    String discount = localizables.getString(INFO_DISCOUNT);
    view.renderInfoText(title, pax, discount);
  }

  public void loadResidentText(ResidentItinerary residentItinerary) {
    // The cached title is what isResidentItineraryAlreadySet compares against, so it must be
    // refreshed only through this method.
    residentsTitle = localizables.getString(RESIDENTS_TITLE, residentItinerary.getLocalizedDescription());
    view.renderResidentTitle(residentsTitle);
  }

  /**
   * A null itinerary counts as not set. Otherwise the title is rebuilt and compared with the
   * cached one, which is false before any loadResidentText call because the cache is still null.
   */
  public boolean isResidentItineraryAlreadySet(ResidentItinerary residentItinerary) {
    if (residentItinerary == null) {
      return false;
    } else {
      String text = localizables.getString(RESIDENTS_TITLE, residentItinerary.getLocalizedDescription());
      return text.equals(residentsTitle);
    }
  }

  public interface View {

    void renderResidentTitle(String text);

    void renderInfoText(String title, String pax, String discount);
  }
}
