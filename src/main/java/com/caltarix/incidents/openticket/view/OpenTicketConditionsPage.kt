/*
 * Opens the open-ticket conditions screen with a page model and passes the user's true or false
 * acceptance back through a callback once that screen returns its result.
 */
package com.caltarix.incidents.openticket.view

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.incidents.view.OpenTicketPageModel
import com.caltarix.ui.navigation.OnActivityResultHelper

class OpenTicketConditionsPage(
    val activity: Activity,
    private val onActivityResultHelper: OnActivityResultHelper
) : PageWithResult<OpenTicketPageModel, Boolean> {

    override fun navigate(param: OpenTicketPageModel, callback: (Boolean) -> Unit) {
        val conditionsIntent = Intent(activity, OpenTicketConditionsView::class.java).also {
            it.putExtra("OPEN_TICKET_DATA", param)
        }

        onActivityResultHelper.launchActivityForResult(
            activity as FragmentActivity, conditionsIntent, CONDITIONS_PAGE_CODE
        ) { requestCode, resultCode, data ->
            if (requestCode != CONDITIONS_PAGE_CODE || resultCode != Activity.RESULT_OK || data == null) return@launchActivityForResult
            // This key must match the extra that OpenTicketConditionsView.updatedIncidentStatus
            // writes before it finishes.
            val result = data.getBooleanExtra(ACCEPTANCE_RESULT, false)

            callback(result)
        }
    }

    companion object {
        private const val CONDITIONS_PAGE_CODE = 10020
        private const val ACCEPTANCE_RESULT = "acceptance"
    }
}
