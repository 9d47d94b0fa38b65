/*
 * Supplies drawable resource ids for the check-in seat screens. The failure and success header
 * images are fixed, while the seat cancel icon is picked by the injected A/B test controller.
 */
package com.caltarix.ancillaries.presentation.view.checkin.resources

import com.caltarix.ancillaries.R
import com.caltarix.ancillaries.domain.ab.AncillariesABTestController
import com.caltarix.ancillaries.presentation.checkin.resources.ResourceProvider

class ResourceProviderImpl(
    private val abTestController: AncillariesABTestController
) : ResourceProvider {

    override fun provideFailureHeaderImage(): Int {
        return R.drawable.icon_seats_fail
    }

    override fun provideSucessHeaderImage(): Int {
        return R.drawable.icon_seats_success
    }

    override fun provideSeatsCancelIcon(): Int {
        // The flag is read on every call rather than stored, so each request reflects the
        // controller's current answer.
        return if (abTestController.shouldShowNewIcons()) {
            R.drawable.ic_remove_seats_nag
        } else {
            R.drawable.ic_seats_middle
        }
    }
}
