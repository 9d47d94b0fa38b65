/*
 * Decides which guarantee insurance types are offered, based on two A/B test flags. It checks
 * policy strings against those types through InsuranceType.mapFromPolicy.
 */
package com.caltarix.bookingflow.insurance.validator

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType

class InsuranceTypeValidator(val abTestController: ABTestController) {
    fun getAvailableGuaranties(): List<InsuranceType> {
        // Flexible dates is offered only when both flags are on; otherwise cancellation for any
        // reason is the sole option.
        return if (abTestController.shouldShowFreeRebooking() &&
            abTestController.shouldShowFlexDatesGuarantee()
        ) {
            listOf(InsuranceType.CANCELLATION_FOR_ANY_REASON, InsuranceType.FLEXIBLE_DATES)
        } else {
            listOf(InsuranceType.CANCELLATION_FOR_ANY_REASON)
        }
    }

    /**
     * The flags are re-read on each call. For example, with only one flag on, a flexible-dates
     * policy gives false.
     */
    fun isValidGuaranty(itineraryGuaranteePolicy: String?): Boolean {
        return getAvailableGuaranties().contains(InsuranceType.mapFromPolicy(itineraryGuaranteePolicy))
    }

    /**
     * Unlike isValidGuaranty, this check and isFlexibleDates ignore the A/B flags.
     */
    fun isCancelForAnyReason(guaranteePolicy: String?): Boolean {
        return InsuranceType.mapFromPolicy(guaranteePolicy) == InsuranceType.CANCELLATION_FOR_ANY_REASON
    }

    fun isFlexibleDates(guaranteePolicy: String?): Boolean {
        return InsuranceType.mapFromPolicy(guaranteePolicy) == InsuranceType.FLEXIBLE_DATES
    }
}
