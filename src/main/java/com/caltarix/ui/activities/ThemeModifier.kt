/*
 * A closed set of theme modifiers; Fullscreen is the only one declared.
 */
package com.caltarix.ui.activities

sealed class ThemeModifier {
    object Fullscreen : ThemeModifier()
}
