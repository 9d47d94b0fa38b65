/*
 * Decides from the current URL fragment and the navigation direction whether a web view should
 * close.
 */
package com.caltarix.incidents.view.webview

import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour
import com.caltarix.ui.webview.closeBehaviours.Navigation
import com.caltarix.ui.webview.closeBehaviours.Navigation.BACK
import com.caltarix.ui.webview.closeBehaviours.Navigation.FORWARD

class RedemptionAwareCloseBehaviour : CloseBehaviour {
    /**
     * True for FORWARD navigation to a URL containing the exit fragment, or BACK navigation to one
     * containing the confirmation fragment; e.g. the exit fragment while navigating BACK gives
     * false.
     */
    override fun shouldClose(url: String, navigation: Navigation): Boolean {
        return isExitOnForwardNavigation(url, navigation) || isConfirmationOnBackNavigation(url, navigation)
    }

    private fun isConfirmationOnBackNavigation(url: String, navigation: Navigation) =
        url.contains("#openticket/confirmation") && navigation == BACK

    private fun isExitOnForwardNavigation(url: String, navigation: Navigation) =
        url.contains("#openticket/exit") && navigation == FORWARD
}
