package com.caltarix.ui.activities

/**
 * A theme is composed by these parameters:
 * - Base theme: Defined by [brand] and [isPrime].
 * - Modifiers: [modifiers] such as fullscreen that affect the general layout.
 */
data class ThemeOptions(
    val isPrime: Boolean? = null,
    val brand: Brand? = null,
    val modifiers: List<ThemeModifier>? = null
)
