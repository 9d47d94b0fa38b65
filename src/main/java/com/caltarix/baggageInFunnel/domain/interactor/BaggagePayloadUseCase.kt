/*
 * Serializes a baggage widget UI model to a JSON string with a new Gson instance;
 * BaggageUiModelExtractorUseCase parses that string back.
 */
package com.caltarix.baggageInFunnel.domain.interactor

import com.google.gson.Gson
import com.caltarix.baggageInFunnel.presentation.model.BagsWidgetUiModel

class BaggagePayloadUseCase : (BagsWidgetUiModel) -> String {

  override operator fun invoke(bagsWidgetUiModel: BagsWidgetUiModel): String {
    return Gson().toJson(bagsWidgetUiModel)
  }
}
