/*
 * Base for debug theming screens; the theme comes from the "DebugThemeOptions" preference, stored
 * as JSON. When that value is empty or not valid JSON, a default ThemeOptions is used. A menu
 * offers brand and prime combinations; picking one saves it as JSON and recreates the activity so
 * the new theme applies. onRestart also recreates, so a screen returned to shows a choice made on
 * another screen.
 */
package com.caltarix.app.android.lib.activities.debug

import android.view.Menu
import android.view.MenuItem
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.R
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.ui.activities.Brand
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ThemeOptions

abstract class BaseThemingActivity : LocaleAwareActivity() {

    /**
     * Lazy, so the injector is only asked for the controller on first theme read or save.
     */
    private val preferencesController: PreferencesControllerInterface by lazy {
        dependencyInjector.providePreferencesController()
    }

    /**
     * Only JSON syntax errors fall back to the default; other exceptions from reading the
     * preference propagate.
     */
    override fun provideThemeOptions(): ThemeOptions = try {
        val preferenceThemeAsString = preferencesController.getStringValue("DebugThemeOptions")
        if (preferenceThemeAsString.isEmpty()) {
            ThemeOptions()
        } else {
            Gson().fromJson(preferenceThemeAsString, ThemeOptions::class.java)
        }
    } catch (e: JsonSyntaxException) {
        ThemeOptions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_debug_theming, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val themeOptions = when (item.itemId) {
            R.id.debug_theming_edreams_prime -> ThemeOptions(true, Brand.eDreams)
            R.id.debug_theming_edreams -> ThemeOptions(false, Brand.eDreams)

            R.id.debug_theming_govoyages_prime -> ThemeOptions(true, Brand.GoVoyages)
            R.id.debug_theming_govoyages -> ThemeOptions(false, Brand.GoVoyages)

            R.id.debug_theming_travellink -> ThemeOptions(false, Brand.Travellink)

            R.id.debug_theming_opodo_prime -> ThemeOptions(true, Brand.Opodo)
            R.id.debug_theming_opodo -> ThemeOptions(false, Brand.Opodo)

            else -> return false
        }

        val asJson = Gson().toJson(themeOptions)
        preferencesController.saveStringValue("DebugThemeOptions", asJson)

        recreate()
        return true
    }

    override fun onRestart() {
        super.onRestart()
        recreate()
    }

}
