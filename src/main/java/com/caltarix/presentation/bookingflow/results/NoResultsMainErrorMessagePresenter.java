/*
 * Fills the main no-results error message with an icon, a title and a description. Each of the
 * three is resolved through the special-day interactor rather than read directly.
 */
package com.caltarix.presentation.bookingflow.results;

import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.resources.ResourcesController;

public class NoResultsMainErrorMessagePresenter {

  private final View view;
  private final SpecialDayInteractor specialDayInteractor;
  private final ResourcesController resourcesController;

  public NoResultsMainErrorMessagePresenter(View view, SpecialDayInteractor specialDayInteractor,
          ResourcesController resourcesController) {
    this.view = view;
    this.specialDayInteractor = specialDayInteractor;
    this.resourcesController = resourcesController;
  }

  public void initOneCMSKeys() {
    // The default icon comes from the resources controller and is handed to the special-day
    // interactor, and the view gets the id that interactor returns.
    view.setIcon(specialDayInteractor.findSpecialDayIconIdBy(
        resourcesController.getNoResultsMainErrorIcon()));
    view.setTitle(specialDayInteractor.getSpecialDayString("noresultscommoncell_labelnoresultspardon_text"));
    view.setDescription(specialDayInteractor.getSpecialDayString("noresultscommoncell_labelnoresultsdescription_text"));
  }

  public interface View {
    void setIcon(int res);

    void setTitle(String text);

    void setDescription(String text);
  }
}
