/*
 * Opens the library's conversation screen as an auto page; parameters passed to setParams are
 * discarded.
 */
package com.caltarix.app.android.navigator

import android.content.Context
import android.content.Intent

import com.caltarix.domain.navigation.AutoPage

import io.smooch.ui.ConversationActivity

class ChatbotPage(
    val context: Context
) : AutoPage<String> {

    override fun setParams(params: String) = Unit

    override fun navigate() {
        // NEW_TASK lets the launch work from a context that is not an activity.
        ConversationActivity.builder()
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .show(context)
    }
}
