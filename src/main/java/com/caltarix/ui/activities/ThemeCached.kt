/*
 * Pairs a resolved Resources.Theme with the ThemeOptions it came from.
 */
package com.caltarix.ui.activities

import android.content.res.Resources

data class ThemeCached(
    val theme: Resources.Theme,
    val options: ThemeOptions
)
