/*
 * Decides when the check-in web view closes and what it reports: each URL is classified into a
 * WebViewExits value, any value but NONE counts as an exit, and closing returns that value's
 * result string under EXIT_EXTRA with RESULT_OK before finishing the activity. earlyExit reports
 * EARLY the same way.
 */
package com.caltarix.checkin.presentation.webview

import android.app.Activity
import android.content.Intent
import com.caltarix.ui.webview.closeBehaviours.CloseBehaviour
import com.caltarix.ui.webview.closeBehaviours.Navigation

class NewCheckinCloseBehaviour() : CloseBehaviour {

    override fun shouldClose(url: String, navigation: Navigation) : Boolean {
        return getExitType(url).isAnExit()
    }

    override fun performClose(url: String, activity: Activity) {
        finishAndSetResult(getExitType(url), activity)
    }

    /**
     * Checks run in this order on substrings, so a URL containing both the success and error
     * markers is SUCCESS, and text after a marker still matches.
     */
    private fun getExitType(url: String) = when {
        url.contains("#checkin-funnel/exit/success") -> {
            WebViewExits.SUCCESS
        }
        url.contains("#checkin-funnel/exit/error") -> {
            WebViewExits.FAIL
        }
        url.contains("#checkin-funnel/exit/close") -> {
            WebViewExits.EARLY
        }
        else -> {
            WebViewExits.NONE
        }
    }

    private fun finishAndSetResult(exits: WebViewExits, activity: Activity) {

        val intent = Intent()
        intent.putExtra(EXIT_EXTRA, exits.result())
        // Every exit, failure included, uses RESULT_OK; callers tell outcomes apart only by the
        // EXIT_EXTRA string.
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun earlyExit(activity: Activity) {
        finishAndSetResult(WebViewExits.EARLY, activity)
    }

    enum class WebViewExits {
        SUCCESS,
        FAIL,
        EARLY,
        NONE;

        fun isAnExit() = this != NONE

        fun result() = when (this) {
            SUCCESS -> "exit_success"
            FAIL -> "exit_failure"
            EARLY -> "exit_early"
            NONE -> "none"
        }
    }

    companion object {
        const val EXIT_EXTRA = "exit"

        const val DEFAULT_EXIT = "exit/"
    }

}
