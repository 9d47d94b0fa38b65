/*
 * Picks a style id from a pair of themes, using the second when the interactor returns true and
 * the first otherwise, and applies it to a base theme.
 */
package com.caltarix.ui.activities

import android.content.res.Resources

/**
 * Legacy class to compute the theme
 */
class LegacyThemeResolver(
    themes: Pair<Theme, Theme>,
    private val shouldShowPrimeThemeInteractor: () -> Boolean
) {

    private val materialTheme = themes.first
    private val primeTheme = themes.second

    private var cachedTheme: Resources.Theme? = null

    fun resolveTheme(superTheme: Resources.Theme, screenTheme: ScreenTheme): Resources.Theme {
        // The first call applies the style to superTheme itself and caches that object; later
        // calls return it without checking screenTheme or the interactor again.
        return cachedTheme ?: superTheme.apply {
            val themeId = resolveThemeId(screenTheme)
            applyStyle(themeId, true)
            cachedTheme = this
        }
    }

    fun resolveThemeId(screenTheme: ScreenTheme): Int {
        return if (shouldShowPrimeThemeInteractor())
            primeTheme.getThemeId(screenTheme)
        else
            materialTheme.getThemeId(screenTheme)
    }
}
