/*
 * Presenter for the results waiting view. Attaching to the window records a screen view, and
 * mapViewModel builds one UI model and renders it. The model mixes three sources: an icon and an
 * informative message resolved through the special-day interactor, the titles and subtitles of the
 * airline and combination counters read as plain localized strings, and a map flag from the A/B
 * test controller.
 */
package com.caltarix.presentation.bookingflow.results;

import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.results.model.ResultsWaitingUiModel;

public class ResultWaitingPresenter {

  private final View view;
  private final GetLocalizablesInteractor localizables;
  private final ResourcesController resourcesController;
  private final SpecialDayInteractor specialDayInteractor;
  private final TrackerController tracker;
  private final ABTestController abTestController;

  public ResultWaitingPresenter(View view, GetLocalizablesInteractor localizables,
      ResourcesController resourcesController, SpecialDayInteractor specialDayInteractor,
      TrackerController tracker, ABTestController abTestController) {
    this.view = view;
    this.localizables = localizables;
    this.resourcesController = resourcesController;
    this.specialDayInteractor = specialDayInteractor;
    this.tracker = tracker;
    this.abTestController = abTestController;
  }

  public void onAttachedToWindow() {
    tracker.trackAnalyticsScreen("/BF/A_app/flights/waiting/1/");
  }

  public void mapViewModel() {
    // The arguments are positional: icon, airline title and subtitle, informative message,
    // combination title and subtitle, then the map flag. The five strings share a type, so
    // misordering them still compiles.
    ResultsWaitingUiModel model = new ResultsWaitingUiModel(
        specialDayInteractor.findSpecialDayIconIdBy(resourcesController.getResultsWaitingIcon()),
        localizables.getString("waitingview_airlinescounter_title"),
        localizables.getString("waitingview_airlinescounter_subtitle"),
        specialDayInteractor.getSpecialDayString("waitingview_informativemessage"),
        localizables.getString("waitingview_combinationscounter_title"),
        localizables.getString("waitingview_combinationscounter_subtitle"),
        abTestController.shouldShowMap()
    );
    view.render(model);
  }

  public interface View {

    void render(ResultsWaitingUiModel model);
  }
}
