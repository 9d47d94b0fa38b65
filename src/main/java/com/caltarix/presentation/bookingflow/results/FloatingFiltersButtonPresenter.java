/*
 * Presenter for a floating button with a filter part and a sort part. Its init fills both labels
 * from localized strings, then shows or hides the sort part depending on an A/B test flag.
 */
package com.caltarix.presentation.bookingflow.results;

import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.interactors.GetLocalizablesInteractor;

public class FloatingFiltersButtonPresenter {

  private GetLocalizablesInteractor localizables;
  private ABTestController abTestController;
  private View view;

  public FloatingFiltersButtonPresenter(View view, GetLocalizablesInteractor localizables,
      ABTestController abTestController) {
    this.view = view;
    this.localizables = localizables;
    this.abTestController = abTestController;
  }

  public void init() {
    view.setFiltersText(localizables.getString("filtersviewcontroller_title"));
    view.setSortText(localizables.getString("resultssorting_sort"));
    // Both texts are set before the visibility choice, so the sort label is filled whether or not
    // it is shown.
    if (abTestController.shouldShowResultsSorting()) {
      view.showSort();
    } else {
      view.hideSort();
    }
  }

  public interface View {

    void setFiltersText(String text);

    void setSortText(String text);

    void showSort();

    void hideSort();
  }
}
