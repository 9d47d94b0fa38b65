/*
 * Opens the inbox by starting the InboxNavigatorView activity from the held context. It takes no
 * parameters, so Unit is passed.
 */
package com.caltarix.inbox.presentation.navigation

import android.content.Context
import android.content.Intent

import com.caltarix.domain.navigation.Page
import com.caltarix.inbox.presentation.views.InboxNavigatorView

class InboxPage(private val context: Context) : Page<Unit> {

    override fun navigate(parameters: Unit) {
        context.startActivity(Intent(context, InboxNavigatorView::class.java))
    }
}
