/*
 * Renders a CTA that carries prime text as soon as the presenter is built, and on click logs the
 * model's tracking triple before navigating.
 */
package com.caltarix.presentation.home.cards.usermoment

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.presentation.home.model.PrimeAdditionalData
import com.caltarix.presentation.home.model.UserMomentCTAUiModel

class PrimeUserMomentCTAPresenter(
    view: View,
    private val ctaModel: UserMomentCTAUiModel,
    private val trackerController: TrackerController
) {
    interface View {
        fun renderModel(text: String, primeText: String)
    }

    init {
        // Requires additionalData to be PrimeAdditionalData; any other type throws
        // ClassCastException while the presenter is being constructed.
        view.renderModel(ctaModel.text, (ctaModel.additionalData as PrimeAdditionalData).primeText)
    }

    fun onCTAClicked() {
        ctaModel.actionTrackingUiModel.apply {
            trackerController.trackAnalyticsEvent(category, action, label)
        }
        ctaModel.action.navigate()
    }
}
