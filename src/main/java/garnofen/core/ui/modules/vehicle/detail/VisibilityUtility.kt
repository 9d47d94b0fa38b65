package garnofen.core.ui.modules.vehicle.detail

import android.view.View

/**
 * Screens are added on top of each other, so a screen below the shown one is still in the view
 * tree: while its fragment is not visible to the user, its view is hidden from accessibility
 * services.
 */
class VisibilityUtility(private val view: View) {

    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        view.importantForAccessibility =
            if (isVisibleToUser) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }
}
