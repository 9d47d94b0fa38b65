/*
 * Drives a bottom sheet about full pricing. Its init gathers one main icon and three suggestion
 * icons from the resources provider, pairs them with three texts and a button label from localized
 * strings, and hands the bundle to the view in one render call. Two other hooks send an analytics
 * event when the sheet is shown and another when it is dismissed; both events use the same
 * category and action and differ only by label.
 */
package com.caltarix.presentation.bookingflow.results;

import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.results.model.FullTransparencyBottomSheetUiModel;
import com.caltarix.presentation.bookingflow.results.resources.ResourcesProvider;

public class FullTransparencyBottomSheetDialogPresenter {

  private View view;
  private GetLocalizablesInteractor localizables;
  private ResourcesProvider resourcesProvider;
  private TrackerController trackerController;

  public FullTransparencyBottomSheetDialogPresenter(View view,
      GetLocalizablesInteractor localizables, ResourcesProvider resourcesProvider,
      TrackerController trackerController) {
    this.view = view;
    this.localizables = localizables;
    this.resourcesProvider = resourcesProvider;
    this.trackerController = trackerController;
  }

  public void init() {
    int mainIcon = resourcesProvider.getSuggestionMainIcon();
    int icon1 = resourcesProvider.getSuggestionIconFirst();
    int icon2 = resourcesProvider.getSuggestionIconSecond();
    int icon3 = resourcesProvider.getSuggestionIconThird();

    String text1 = localizables.getString("fullprice_layer_text1_new");
    String text2 = localizables.getString("fullprice_layer_text2_new");
    String text3 = localizables.getString("fullprice_layer_text3_new");
    String button = localizables.getString("fullprice_layer_button_new");

    // The constructor takes the main icon, three icons, three texts and the button label in that
    // order. The icons are ints and the texts are Strings, so swapping two items within a group
    // still compiles.
    FullTransparencyBottomSheetUiModel model =
        new FullTransparencyBottomSheetUiModel(mainIcon, icon1, icon2, icon3, text1, text2, text3,
            button);
    view.render(model);
  }

  public void onDialogShown() {
    trackerController.trackAnalyticsEvent("flights_results", "full_price_information",
        "alertview_shown");
  }

  public void onDialogDismissed() {
    trackerController.trackAnalyticsEvent("flights_results", "full_price_information",
        "alertview_closed");
  }

  public interface View {

    void render(FullTransparencyBottomSheetUiModel model);
  }
}
