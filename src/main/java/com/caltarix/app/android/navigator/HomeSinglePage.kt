/*
 * Returns to the home screen and then finishes the calling activity.
 */
package com.caltarix.app.android.navigator

import android.app.Activity
import android.content.Intent

import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.domain.navigation.Page

class HomeSinglePage(private val context: Activity) : Page<Void> {

    override fun navigate(param: Void?) {
        val intent = Intent(context, HomeContainerView::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing home instance and removes the activities
        // above it, instead of stacking a second home.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        context.startActivity(intent)
        context.finish()
    }

}
