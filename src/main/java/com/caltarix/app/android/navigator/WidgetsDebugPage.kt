/*
 * Starts the theming debug activity with no extras; the parameter is ignored, so callers may pass
 * null.
 */
package com.caltarix.app.android.navigator

import android.content.Context
import android.content.Intent

import com.caltarix.app.android.lib.activities.debug.ThemingDebugActivity
import com.caltarix.domain.navigation.Page

class WidgetsDebugPage(private val context: Context) : Page<Void> {

    override fun navigate(param: Void?) {
        context.startActivity(Intent(context, ThemingDebugActivity::class.java))
    }
}
