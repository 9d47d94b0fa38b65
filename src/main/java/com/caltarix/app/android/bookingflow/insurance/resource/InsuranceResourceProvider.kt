/*
 * Maps each insurance icon request from the presentation layer's ResourceProvider to a drawable
 * resource id. Four getters ask the A/B test controller's showNewIcons() on every call and pick
 * between a new and an older v2 drawable, so their result follows the flag's current value rather
 * than a cached one. The remaining getters always return one fixed drawable.
 */
package com.caltarix.app.android.bookingflow.insurance.resource

import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.presentation.bookingflow.insurance.resource.ResourceProvider
import com.caltarix.ui.R

class InsuranceResourceProvider(private val abTestController: ABTestController) : ResourceProvider {

    /**
     * A true flag picks the new assistance-plus icon; any other outcome falls to the else branch
     * and the older v2 drawable.
     */
    override fun getAsistanceCancelationInsuranceIconV2() = when (abTestController.showNewIcons()) {
        true -> R.drawable.ic_assistance_plus_insurance
        else -> R.drawable.ic_insurances_v2_ca
    }

    override fun getCancelationInsuranceIconV2() = when (abTestController.showNewIcons()) {
        true -> R.drawable.ic_cancellation_insurance
        else -> R.drawable.ic_insurances_v2_c
    }

    override fun getUncoveredIconV2() = when (abTestController.showNewIcons()) {
        true -> R.drawable.ic_no_insurance
        else -> R.drawable.ic_insurances_v2_uncovered
    }

    /**
     * With new icons on, this returns the same ic_no_insurance drawable as getUncoveredIconV2;
     * only the older set shows a different icon for not-selected and uncovered.
     */
    override fun getNotSelectedIcon() = when (abTestController.showNewIcons()) {
        true -> R.drawable.ic_no_insurance
        else -> R.drawable.ic_insurances_v2_not_selected
    }

    override fun getCancelationGuaranteeIcon() = R.drawable.ic_shield_2_stars

    override fun getCancellationAnyReasonIcon() = R.drawable.ic_cancel_any_reason

    override fun getCancellationForMedicalReasonsIcon() = R.drawable.ic_cancel_medical_reasons

    override fun getFlexibleDatesIcon() = R.drawable.ic_flexible_dates

    /**
     * This is the only icon taken from com.travellink.R rather than com.caltarix.ui.R.
     */
    override fun getFlexibleDatesIconV2() = com.travellink.R.drawable.flexible_travel_dates

    override fun getPropensityInsurancesIcon() = R.drawable.ic_insurance_propensity

    override fun getTravelInsuranceIcon() = R.drawable.ic_travel_insurance
}
