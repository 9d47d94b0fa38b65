/*
 * Fills an email-activation promo card with text built from the signed-in user's email. A
 * call-to-action click records an event and opens the email page. The shown event and the view
 * population both run once, at construction, not on later display.
 */
package com.caltarix.prime.hometab.presentation

import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.hometab.presentation.model.PrimePendingEmailActivationPromoCardUiModel
import com.caltarix.prime.hometab.presentation.tracking.PrimeMemberViewTracker

class PrimePendingEmailActivationPromoCardPresenter(
    view: View,
    mapper: PrimePendingEmailActivationPromoCardUiMapper,
    sessionController: SessionController,
    private val emailPage: Page<Void>,
    private val primeMemberViewTracker: PrimeMemberViewTracker
) {
    /**
     * Each new presenter counts as one card shown. The email is read from the session only here,
     * so a later change to it is not reflected in the card.
     */
    init {
        primeMemberViewTracker.trackPendingEmailCardShown()
        val userEmail = sessionController.userInfo.email
        view.populateView(mapper.map(userEmail))
    }

    fun onCTAClick() {
        primeMemberViewTracker.trackPendingEmailCardCtaClicked()
        // The email page takes no parameter, so null is passed.
        emailPage.navigate(null)
    }

    interface View {
        fun populateView(model: PrimePendingEmailActivationPromoCardUiModel)
    }
}
