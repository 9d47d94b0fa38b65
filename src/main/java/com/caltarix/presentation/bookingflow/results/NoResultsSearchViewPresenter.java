/*
 * Renders the single reset-search label of the no-results view. It uses the same localized key
 * that NoResultsResetMultiPresenter uses as its title, so changing that text affects both.
 */
package com.caltarix.presentation.bookingflow.results;

import com.caltarix.interactors.GetLocalizablesInteractor;

public class NoResultsSearchViewPresenter {

  private final GetLocalizablesInteractor localizables;
  private final View view;

  public NoResultsSearchViewPresenter(GetLocalizablesInteractor localizables, View view) {
    this.localizables = localizables;
    this.view = view;
  }

  public void init() {
    String label =
        localizables.getString("noresultssearchorfilterscell_labelresetsearch_text");
    view.render(label);
  }

  public interface View {

    void render(String text);
  }
}
