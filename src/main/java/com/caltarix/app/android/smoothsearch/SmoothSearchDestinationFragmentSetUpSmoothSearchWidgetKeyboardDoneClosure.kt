/*
 * Keyboard-done callback that confirms the origin through the fragment's presenter, but only when
 * the firing widget has the origin widget's view id.
 */
package com.caltarix.app.android.smoothsearch

import com.caltarix.app.android.smoothsearch.widgets.WidgetSmoothSearch

class SmoothSearchDestinationFragmentSetUpSmoothSearchWidgetKeyboardDoneClosure(
    private val widget: WidgetSmoothSearch,
    private val fragment: SmoothSearchDestinationFragment
) : Function0<Unit> {
    override fun invoke() {
        if (widget.id == fragment.widgetSmoothSearchOrigin.id) {
            fragment.presenter?.confirmOrigin()
        }
    }
}
