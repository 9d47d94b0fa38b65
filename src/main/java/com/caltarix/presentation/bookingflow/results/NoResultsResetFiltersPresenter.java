/*
 * No-results variant for resetting filters. Its init reads a title and a button label from
 * localized strings and passes both to the view in one render call, title first; nothing else is
 * kept or tracked.
 */
package com.caltarix.presentation.bookingflow.results;

import com.caltarix.interactors.GetLocalizablesInteractor;

public class NoResultsResetFiltersPresenter implements NoResultsInfoButtonPresenter {

  private final GetLocalizablesInteractor localizables;
  private final View view;

  public NoResultsResetFiltersPresenter(GetLocalizablesInteractor localizables, View view) {
    this.localizables = localizables;
    this.view = view;
  }

  public void init() {
    String title = localizables.getString("noresultssearchorfilterscell_labelresetfilters_text");
    String button =
        localizables.getString("noresultssearchorfilterscell_buttonresetfilters_text");
    view.render(title, button);
  }
}
