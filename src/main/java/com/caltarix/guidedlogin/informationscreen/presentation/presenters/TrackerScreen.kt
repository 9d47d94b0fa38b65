/*
 * Pairs a screen name with a page name, visible only within this module.
 */
package com.caltarix.guidedlogin.informationscreen.presentation.presenters

internal data class TrackerScreen(
    val screen: String,
    val page: String
)
