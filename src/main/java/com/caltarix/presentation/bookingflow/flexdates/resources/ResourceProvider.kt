/*
 * Supplies the flex-dates icon resource id, which the presenter resolves through the special-day
 * interactor.
 */
package com.caltarix.presentation.bookingflow.flexdates.resources

interface ResourceProvider {
    fun provideFlexDatesIcon(): Int
}
