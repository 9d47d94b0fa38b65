/*
 * Controls the question widget's visibility. initPresenter and refresh show it only when the
 * single entry point is enabled and price freeze is disabled.
 */
package com.caltarix.managemybooking.presentation

import com.caltarix.domain.data.ab.ABTestController
import java.lang.ref.WeakReference

class QuestionWidgetPresenter(
    private val view: WeakReference<View>,
    private val abTestController: ABTestController
) {

    fun initPresenter() {
        refresh()
    }

    fun refresh() {
        // The view is held weakly, so refresh does nothing once it has been collected.
        view.get()?.let { view ->
            if (abTestController.shouldShowSingleEntryPoint() && !abTestController.isPriceFreezeEnabled()) {
                view.show()
            } else {
                view.hide()
            }
        }
    }

    fun onClicked() {
    }

    interface View {

        fun show()

        fun hide()
    }
}
