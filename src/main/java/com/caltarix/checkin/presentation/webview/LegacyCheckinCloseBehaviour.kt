/*
 * Close rule for the web check-in: the page closes once the loaded URL ends with DEFAULT_EXIT, so
 * ".../exit/" matches but ".../exit/?a=1" does not.
 */
package com.caltarix.checkin.presentation.webview

import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour
import com.caltarix.ui.webview.closeBehaviours.Navigation

class LegacyCheckinCloseBehaviour() : CloseBehaviour {

    override fun shouldClose(url: String, navigation: Navigation) : Boolean {
        return url.endsWith(DEFAULT_EXIT)
    }

    companion object {
        const val REQUEST_CODE = 232
        const val DEFAULT_EXIT = "exit/"
    }

}
