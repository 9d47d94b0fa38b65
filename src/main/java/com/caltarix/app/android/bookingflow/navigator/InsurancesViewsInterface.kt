package com.caltarix.app.android.bookingflow.navigator

/**
 * An insurance screen of the funnel that its container tells about the toolbar's back and info
 * buttons.
 */
interface InsurancesViewsInterface {
    fun onBackPressed()

    fun onInfoPressed()
}
