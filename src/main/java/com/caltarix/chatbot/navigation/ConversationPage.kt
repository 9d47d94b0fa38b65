/*
 * Navigation target that opens the Smooch conversation screen from the given activity and takes no
 * parameters.
 */
package com.caltarix.chatbot.navigation

import android.app.Activity

import com.caltarix.domain.navigation.AutoPage

import io.smooch.ui.ConversationActivity

class ConversationPage(private val activity: Activity) : AutoPage<Void> {

    /**
     * Nothing to store, since this page needs no input.
     */
    override fun setParams(params: Void) {
    }

    override fun navigate() {
        ConversationActivity.builder()
            .show(activity)
    }
}
