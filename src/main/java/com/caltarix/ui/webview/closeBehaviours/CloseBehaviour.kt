package com.caltarix.ui.webview.closeBehaviours

import android.app.Activity
import android.content.Intent

/**
 * Close Behaviour.
 *
 * The general rule is this:
 * - whenever your webview is pushed into a screen, there MUST be a Navigation Behaviour.
 * The navigation behaviours TELLS the screen when it is time to exit.
 * - every webview must meet navigation behaviour contractual rules
 */
interface CloseBehaviour {

  /**
   * shouldClose
   *
   * Tells whether or not a webview should finish.
   *
   * @param url -the current url.
   * @return true if the screen should close
   */
  fun shouldClose(url: String, navigation: Navigation = Navigation.FORWARD): Boolean

  /**
   * Add code here to execute immediately.
   */
  fun earlyExit(activity: Activity) {}

  /**
   * performClose
   *
   * Override for custom close behaviour
   *
   * @param url -the current url.
   * @param activity - activity hosting the webview
   */
  fun performClose(url: String, activity: Activity) {
    // set the result, if needed
    // the origin of this call should keep a request of CloseBehaviour.REQUEST_CODE to know what is this result referencing
    activity.setResult(Activity.RESULT_OK, Intent())
    // then exit
    activity.finish()
  }

  /**
   * REQUEST_CODE is the request code callers pass when starting the webview screen, so the
   * RESULT_OK set in performClose can be matched to this screen when the result comes back.
   */
  companion object {
    const val REQUEST_CODE = 213
  }
}
