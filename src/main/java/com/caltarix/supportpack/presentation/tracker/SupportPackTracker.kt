package com.caltarix.supportpack.presentation.tracker

/**
 * Analytics events of the support pack screen.
 */
interface SupportPackTracker {
    fun onOptionSelected()
    fun onBackPressed()
    fun onFlightDetailsPressed()
    fun onContinuePressed()
    fun onMoreInformationPressed()
    fun onMoreInformationClosed()
}
