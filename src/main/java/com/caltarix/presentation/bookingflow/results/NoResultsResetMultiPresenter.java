/*
 * No-results variant for resetting the search. Its init renders the reset-search label as the
 * title and the search button's text as the button label, both from localized strings, in one
 * render call.
 */
package com.caltarix.presentation.bookingflow.results;

import com.caltarix.interactors.GetLocalizablesInteractor;

public class NoResultsResetMultiPresenter implements NoResultsInfoButtonPresenter {

  private final GetLocalizablesInteractor localizables;
  private final View view;

  public NoResultsResetMultiPresenter(GetLocalizablesInteractor localizables, View view) {
    this.localizables = localizables;
    this.view = view;
  }

  public void init() {
    String title =
        localizables.getString("noresultssearchorfilterscell_labelresetsearch_text");
    String button =
        localizables.getString("searchviewcontroller_searchbtn_text");
    view.render(title, button);
  }
}
