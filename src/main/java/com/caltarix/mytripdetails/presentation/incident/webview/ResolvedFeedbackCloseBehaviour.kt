/*
 * Closes the web screen by finishing the hosting activity once a URL contains the survey-finished
 * anchor. The navigation argument is ignored.
 */
package com.caltarix.mytripdetails.presentation.incident.webview

import android.app.Activity

import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour
import com.caltarix.ui.webview.closeBehaviours.Navigation

class ResolvedFeedbackCloseBehaviour : CloseBehaviour {

    override fun shouldClose(url: String, navigation: Navigation): Boolean {
        return url.contains("#survey-finished")
    }

    override fun performClose(url: String, activity: Activity) {
        activity.finish()
    }
}
