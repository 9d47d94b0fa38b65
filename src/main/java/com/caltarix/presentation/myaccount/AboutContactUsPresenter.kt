/*
 * Decides once, at construction, which contact-us screen the view shows: the COVID variant only
 * when the A/B flag is on and the user is not a prime member, otherwise the standard screen.
 */
package com.caltarix.presentation.myaccount

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.data.ab.ABTestController

class AboutContactUsPresenter(
    view: View,
    abTestController: ABTestController,
    getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor
) {

    init {
        if (abTestController.shouldChangeContactUsCOVID19() &&
            !getPrimeMembershipStatusInteractor().isPrime
        ) {
            view.showAboutContactUsCOVID()
        } else {
            view.showAboutContactUs()
        }
    }

    interface View {
        fun showAboutContactUs()
        fun showAboutContactUsCOVID()
    }
}
