/*
 * Supplies the drawable resource used as the flex-dates icon to the presentation layer.
 */
package com.caltarix.app.android.bookingflow.flexdates.resources

import com.caltarix.presentation.bookingflow.flexdates.resources.ResourceProvider
import com.caltarix.ui.R

class ResourceProviderImpl : ResourceProvider {
    override fun provideFlexDatesIcon(): Int = R.drawable.ic_free_rebooking_icon
}
