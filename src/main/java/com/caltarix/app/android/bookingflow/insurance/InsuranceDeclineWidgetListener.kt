package com.caltarix.app.android.bookingflow.insurance

/**
 * Told when the user chooses to travel without insurance or takes that choice back, and when the
 * decline widget has finished expanding.
 */
interface InsuranceDeclineWidgetListener {
    fun onInsuranceDeclineSelected()

    fun onInsuranceDeclineUnselected()

    fun onExpandDeclinedAnimationEnd()
}
