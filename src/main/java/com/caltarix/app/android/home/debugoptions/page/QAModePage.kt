package com.caltarix.app.android.home.debugoptions.page

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.home.debugoptions.view.QAModeView
import com.caltarix.domain.navigation.Page

/**
 * Opens the QAModeView debug screen; carries no data.
 */
class QAModePage(private val activity: Activity) : Page<Void> {
    override fun navigate(param: Void?) {
        activity.startActivity(Intent(activity, QAModeView::class.java))
    }
}
