/*
 * Builds an Android Resources.Theme from a base style chosen by brand and prime status, then
 * layers optional modifier styles on top. It keeps the last theme together with the options that
 * produced it. getBaseThemeId composes a style name and looks it up by name at runtime. When the
 * options leave brand or prime unset, they fall back to the build flavor and the injected
 * predicate.
 */
package com.caltarix.ui.activities

import android.content.Context
import android.content.res.Resources
import com.caltarix.ui.BuildConfig
import com.caltarix.ui.R

class ThemeResolver(
    private val context: Context,
    private val shouldShowPrimeThemeInteractor: () -> Boolean
) {

    /**
     * Holds only the most recent theme, so a call with different options replaces it and
     * alternating options rebuild every time.
     */
    private var cachedTheme: ThemeCached? = null

    @JvmOverloads
    fun resolveTheme(themeOptions: ThemeOptions = createDefaultOptions()): Resources.Theme {
        val cachedTheme = cachedTheme
        // The cached theme is reused only when the options compare equal. Default options call the
        // prime predicate on each call, so a change in its result forces a rebuild.
        if (cachedTheme != null && cachedTheme.options == themeOptions) return cachedTheme.theme
        return context.resources.newTheme().also { resourcesTheme ->
            resourcesTheme.applyStyle(getBaseThemeId(themeOptions), true)
            // Modifiers are applied after the base style with force set to true, so their
            // attributes override the base ones.
            themeOptions.modifiers?.let { modifiers -> applyThemeModifiers(resourcesTheme, modifiers) }
            this.cachedTheme = ThemeCached(resourcesTheme, themeOptions)
        }
    }

    /**
     * The name is the brand's string form after the prefix, with ".Prime" appended when prime
     * applies. getIdentifier returns 0 when no style has that name.
     */
    fun getBaseThemeId(themeOptions: ThemeOptions) =
        ("Theme.eDO." + (themeOptions.brand ?: getDefaultBrand())).let { themeName ->
            val isPrimeTheme = themeOptions.isPrime ?: shouldShowPrimeThemeInteractor.invoke()
            getThemeIdByName(if (isPrimeTheme) "$themeName.Prime" else themeName)
        }

    private fun createDefaultOptions() = ThemeOptions(
        isPrime = shouldShowPrimeThemeInteractor.invoke(),
        brand = getDefaultBrand()
    )

    private fun applyThemeModifiers(resourcesTheme: Resources.Theme, modifiers: List<ThemeModifier>) {
        modifiers.forEach {
            when (it) {
                ThemeModifier.Fullscreen -> {
                    resourcesTheme.applyStyle(R.style.Theme_eDO_Fullscreen, true)
                }
            }
        }
    }

    private fun getThemeIdByName(themeName: String) = context.resources.getIdentifier(themeName, "style", context.packageName)

    /**
     * Any flavor not listed here throws, so a new flavor needs its own branch.
     */
    private fun getDefaultBrand() = when (BuildConfig.FLAVOR) {
        "edreams" -> Brand.eDreams
        "opodo" -> Brand.Opodo
        "govoyages" -> Brand.GoVoyages
        "travellink" -> Brand.Travellink
        else -> throw IllegalStateException("Unknown flavor ${BuildConfig.FLAVOR}")
    }
}
