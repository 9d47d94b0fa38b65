/*
 * Builds the home screen's entry card for the local feature and reports its display and taps to
 * analytics. onInitComponent tracks a "shown" event, then fills the card with a localized title
 * and subtitle and an icon id from resourcesController, and hands it to the view. onClicked tracks
 * a click and then navigates to page.
 */
package com.caltarix.golocal.presentation

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.golocal.di.provider.LocalizablesProvider
import com.caltarix.golocal.ui.cards.destination.HomeCardUiModel
import java.lang.ref.WeakReference

class GoLocalHomeCardPresenter(
    view: GoLocalHomeCardPresenter.View,
    private val localizables: LocalizablesProvider,
    private val trackerController: TrackerController,
    private val page: AutoPage<Unit>,
    private val resourcesController: ResourcesController
) {

    /**
     * The view is held weakly so the presenter does not keep it alive; once it is collected, get()
     * returns null and rendering is silently skipped.
     */
    private val viewReference: WeakReference<GoLocalHomeCardPresenter.View> = WeakReference(view)

    fun onInitComponent() {
        // The shown event is sent before rendering, so it is recorded even when the view is
        // already gone.
        trackerController.trackAnalyticsEvent("Home", "go_local_widget", "go_local_widget_shown")
        val model = buildUIModel()
        viewReference.get()?.render(model)
    }

    private fun buildUIModel() = HomeCardUiModel(
        title = localizables.getString("golocal_entrypoint_title"),
        subtitle = localizables.getString("golocal_entrypoint_subtitle"),
        illustration = resourcesController.findIconIdBy(ICON_ID)
    )

    fun onClicked() {
        trackerController.trackAnalyticsEvent("Home", "go_local_widget", "go_local_widget_click")
        page.navigate()
    }

    interface View {

        fun render(cardUI: HomeCardUiModel)
    }

    companion object {
        /**
         * Key passed to findIconIdBy to resolve the card illustration.
         */
        const val ICON_ID = "golocal_entrypoint_background"
    }
}
