/*
 * Supplies localized text to a passenger and class screen, the toolbar title on create and the OK
 * label once its menu exists, and keeps no state of its own beyond the view and lookup.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.interactors.GetLocalizablesInteractor;

public class PaxAndClassSelectionPresenter {

  private final GetLocalizablesInteractor localizables;

  private View view;

  public PaxAndClassSelectionPresenter(View view, GetLocalizablesInteractor localizables) {
    this.view = view;
    this.localizables = localizables;
  }

  public void onMenuCreated() {
    view.renderMenuItemText(localizables.getString("common_ok"));
  }

  public void onCreate() {
    view.renderToolbarTitle(localizables.getString("paxandclass_section_title"));
  }

  public interface View {
    void renderMenuItemText(String text);

    void renderToolbarTitle(String text);
  }
}
