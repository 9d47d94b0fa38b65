package com.caltarix.ui.activities

/**
 * Base class with the different theme style per brand/entity.
 */
abstract class Theme {

    /**
     * Returns the style for the given [ScreenTheme]
     */
    fun getThemeId(screenTheme: ScreenTheme): Int {
        // Exhaustive over ScreenTheme, so adding a value requires a new branch and theme here.
        return when (screenTheme) {
            ScreenTheme.NO_ACTIONBAR -> noActionBarTheme
            ScreenTheme.REGULAR -> regularTheme
            ScreenTheme.FULLSCREEN_NO_ACTIONBAR -> fullscreenTheme
        }
    }

    /**
     * Returns the theme to use for [ScreenTheme.REGULAR]
     */
    abstract val regularTheme: Int

    /**
     * Returns the theme to use for [ScreenTheme.NO_ACTIONBAR]
     */
    abstract val noActionBarTheme: Int

    /**
     * Returns the theme to use for [ScreenTheme.FULLSCREEN_NO_ACTIONBAR]
     */
    abstract val fullscreenTheme: Int
}
