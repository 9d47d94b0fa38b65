/*
 * Parses a JSON string into a BagsWidgetUiModel with Gson, reversing BaggagePayloadUseCase; invoke
 * delegates to toObj so the class can be called like a function.
 */
package com.caltarix.baggageInFunnel.domain.interactor

import com.google.gson.Gson
import com.caltarix.baggageInFunnel.presentation.model.BagsWidgetUiModel

class BaggageUiModelExtractorUseCase : (String) -> BagsWidgetUiModel {

  override operator fun invoke(bagsWidgetUiModel: String): BagsWidgetUiModel = toObj(bagsWidgetUiModel)

  private fun toObj(bagsWidgetUiModel: String): BagsWidgetUiModel {
    return Gson().fromJson(bagsWidgetUiModel, BagsWidgetUiModel::class.java)
  }
}
