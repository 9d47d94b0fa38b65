/*
 * Decides whether a web view should close, based on the last path segment of its url and the
 * navigation direction. Moving forward onto "exit" closes it, and so does moving back onto
 * "confirmation". Every other pairing returns false.
 */
package com.caltarix.managemybooking.view.webview

import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour
import com.caltarix.ui.webview.closeBehaviours.Navigation

class NewModificationAwareCloseBehaviour : CloseBehaviour {

    override fun shouldClose(url: String, navigation: Navigation): Boolean {
        // The trailing slash is stripped first, so "a/b/exit/" yields "exit". A url with no slash
        // yields the whole string.
        val lastUrlSegment = url.removeSuffix("/").substringAfterLast("/")
        return isExitOnForwardNavigation(lastUrlSegment, navigation) ||
            isConfirmationOnBackNavigation(lastUrlSegment, navigation)
    }

    private fun isConfirmationOnBackNavigation(lastUrlSegment: String, navigation: Navigation): Boolean {
        return lastUrlSegment == "confirmation" && navigation == Navigation.BACK
    }

    private fun isExitOnForwardNavigation(
        lastUrlSegment: String,
        navigation: Navigation
    ) = lastUrlSegment == "exit" && navigation == Navigation.FORWARD
}
