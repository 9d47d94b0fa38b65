/*
 * Looks up whichever localization key the caller passes and hands the text to the view, so one
 * presenter can serve any checkbox label.
 */
package com.caltarix.presentation.bookingflow.search;

import com.caltarix.interactors.GetLocalizablesInteractor;

public class SearchCheckboxPresenter {

  private final View view;
  private final GetLocalizablesInteractor localizables;

  public SearchCheckboxPresenter(View view, GetLocalizablesInteractor localizables) {
    this.view = view;
    this.localizables = localizables;
  }

  public void initOneCMSText(String key) {
    view.renderText(localizables.getString(key));
  }

  public interface View {
    void renderText(String text);
  }
}
