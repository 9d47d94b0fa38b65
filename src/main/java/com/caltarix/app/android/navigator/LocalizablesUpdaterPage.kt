/*
 * Starts the localizables updater screen with its intent flags set to CLEAR_TASK; the parameter is
 * ignored.
 */
package com.caltarix.app.android.navigator

import android.content.Context
import android.content.Intent

import com.caltarix.domain.navigation.Page

class LocalizablesUpdaterPage(private val context: Context) : Page<Void> {
    override fun navigate(param: Void?) {
        context.startActivity(Intent(context, LocalizablesUpdaterNavigator::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
    }
}
