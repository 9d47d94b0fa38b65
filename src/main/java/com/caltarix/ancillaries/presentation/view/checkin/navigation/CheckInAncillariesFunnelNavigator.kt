/*
 * Navigation contract for the check-in ancillaries funnel, moving the user either back to check-in
 * or forward to payment.
 */
package com.caltarix.ancillaries.presentation.view.checkin.navigation

import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters

interface CheckInAncillariesFunnelNavigator {
    fun navigateToCheckIn()
    fun navigateToPayment(parameters: AncillariesSelectedParameters)
}
