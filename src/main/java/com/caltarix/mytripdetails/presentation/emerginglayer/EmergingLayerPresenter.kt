/*
 * Drives a cross-sell layer dialog: start renders the model built by the UI model strategy, then
 * logs a load event. Image or CTA taps log a click and hand off to the funnel strategy, while
 * close-button and outside taps log a close and ask the view to arm its survey. All events share
 * one category and action, with the label chosen by layer type.
 */
package com.caltarix.mytripdetails.presentation.emerginglayer

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.mytripdetails.presentation.emerginglayer.strategy.funnel.EmergingLayerFunnelStrategy
import com.caltarix.mytripdetails.presentation.emerginglayer.strategy.uimodel.EmergingLayerUiModelStrategy
import com.caltarix.mytripdetails.presentation.tracker.EmergingLayerTrackerConstants

class EmergingLayerPresenter(
    val view: View,
    private val emergingLayerUiModelStrategy: EmergingLayerUiModelStrategy,
    private val emergingLayerFunnelStrategy: EmergingLayerFunnelStrategy,
    private val trackerController: TrackerController,
    private val emergingLayerType: EmergingLayerUiModel.EmergingLayerType,
) {
    interface View {
        fun render(emergingLayerUiModel: EmergingLayerUiModel)
        fun close()
        fun showQualtricsSurveyWhenDialogIsDismissed()
    }

    /**
     * Rendering comes before tracking, so the load event is sent only after build() returns
     * without throwing.
     */
    fun start() {
        view.render(emergingLayerUiModelStrategy.build())
        trackOnLoad()
    }

    /**
     * The click is tracked before navigating, so it is recorded even if the funnel strategy leaves
     * the screen.
     */
    fun goToFunnel(from: FunnelFrom) {
        trackFunnel(from)
        emergingLayerFunnelStrategy.goToFunnel()
    }

    /**
     * Only this path calls view.close(); the survey is armed first so it is ready when the dialog
     * goes away.
     */
    fun clickOnClose() {
        trackClickOnClose()
        showQualtricsSurveyWhenDialogIsDismissed()
        view.close()
    }

    /**
     * Unlike clickOnClose, this path does not call view.close().
     */
    fun clickOutside() {
        trackClickOutside()
        showQualtricsSurveyWhenDialogIsDismissed()
    }

    private fun trackFunnel(from: FunnelFrom) {
        // The per-type click template is filled with the source, for example "button" for CTA and
        // "image" for IMAGE.
        val trackingLabel = EmergingLayerTrackerConstants.trackClick(emergingLayerType).format(from.trackingLabel())
        trackerController.trackAnalyticsEvent(
            "tripdetails",
            "xsell_layer",
            trackingLabel
        )
    }

    private fun trackOnLoad() {
        val trackingLabel = EmergingLayerTrackerConstants.trackOnLoad(emergingLayerType)
        trackerController.trackAnalyticsEvent(
            "tripdetails",
            "xsell_layer",
            trackingLabel
        )
    }

    private fun trackClickOutside() {
        // An outside tap fills the close template with "background", while the close button uses
        // "x".
        val trackingLabel = EmergingLayerTrackerConstants.trackClose(emergingLayerType).format("background")
        trackerController.trackAnalyticsEvent(
            "tripdetails",
            "xsell_layer",
            trackingLabel
        )
    }

    private fun trackClickOnClose() {
        val trackingLabel = EmergingLayerTrackerConstants.trackClose(emergingLayerType).format("x")

        trackerController.trackAnalyticsEvent(
            "tripdetails",
            "xsell_layer",
            trackingLabel
        )
    }

    private fun showQualtricsSurveyWhenDialogIsDismissed() {
        view.showQualtricsSurveyWhenDialogIsDismissed()
    }

    enum class FunnelFrom {
        IMAGE,
        CTA;

        /**
         * The when has no else branch, so adding a FunnelFrom value does not compile until it is
         * given a label here.
         */
        fun trackingLabel() = when (this) {
            IMAGE -> "image"
            CTA -> "button"
        }
    }
}
