/*
 * Turns three localizable tags into text through the injected GetLocalizablesInteractor, then
 * bundles that text with an unchanged tracker string into one GrafanaErrorUiModel.
 */
package com.caltarix.presentation.bookingflow.payment.mapper;

import com.caltarix.interactors.GetLocalizablesInteractor;
import com.caltarix.presentation.bookingflow.payment.model.GrafanaErrorUiModel;

public class GrafanaErrorUiModelMapper {
  private GetLocalizablesInteractor localizables;

  public GrafanaErrorUiModelMapper(GetLocalizablesInteractor getLocalizablesInteractor) {
    this.localizables = getLocalizablesInteractor;
  }

  /**
   * Makes three separate lookups, one per tag, and stores whatever getString returns without any
   * check.
   */
  public GrafanaErrorUiModel map(String titleTag, String bodyTag, String callToActionTag,
      String tracker) {
    String title = localizables.getString(titleTag);
    String body = localizables.getString(bodyTag);
    String callToAction = localizables.getString(callToActionTag);
    return new GrafanaErrorUiModel(title, body, callToAction, tracker);
  }
}
