package com.caltarix.presentation.localeaware.navigation

/**
 * Screens a locale-aware activity can open: the store page of the app and the debug menu.
 */
interface LocalAwareNavigator {
    fun navigateToGoogleStore()
    fun navigateToDebug()
}
