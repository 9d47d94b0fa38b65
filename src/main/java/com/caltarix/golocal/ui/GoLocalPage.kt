/*
 * Opens GoLocalView as a new task from any context and takes no parameters.
 */
package com.caltarix.golocal.ui

import android.content.Context
import android.content.Intent
import com.caltarix.domain.navigation.AutoPage

class GoLocalPage(private val context: Context) : AutoPage<Unit> {

    override fun navigate() {
        val intent = Intent(context, GoLocalView::class.java)
        // Starting an activity from a context that is not an Activity requires this flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun setParams(params: Unit) {
        // No params are needed
    }
}
