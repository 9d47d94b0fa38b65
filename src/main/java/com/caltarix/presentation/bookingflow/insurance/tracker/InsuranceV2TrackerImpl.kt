/*
 * Sends the insurance screen's analytics events through the tracker controller, every one under
 * the "flights_insurance" category. Back, continue, decline and selection actions all funnel into
 * trackInsuranceView, which uses the "insurance_information" action and differs only by label,
 * while the propensity pop-up and info events use their own actions. Selection labels are
 * assembled from a cluster code for the insurance type and the policy name. Continuing to payment
 * also starts a loading trace, and stopFirebaseFlowLoadingTrace is the matching stop call.
 */
package com.caltarix.presentation.bookingflow.insurance.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.ancillaries.insurances.InsuranceType
import com.caltarix.presentation.bookingflow.insurance.entity.InsuranceWidgetV2UiModel
import java.util.Locale

class InsuranceV2TrackerImpl(
    private val trackerController: TrackerController,
    private val preferencesController: PreferencesControllerInterface
) : InsuranceV2Tracker {
    override fun stopFirebaseFlowLoadingTrace() {
        trackerController.stopFirebaseFlowLoadingTrace()
    }

    override fun trackStayPropensity() {
        trackerController.trackAnalyticsEvent("flights_insurance", "nags", "nag_insurance_add")
    }

    override fun trackContinuePropensity() {
        trackerController.trackAnalyticsEvent("flights_insurance", "nags", "nag_insurance_continue")
    }

    override fun trackPropensityPopUpIsShown() {
        trackerController.trackAnalyticsEvent("flights_insurance", "nags", "nag_insurance_appearances")
    }

    override fun trackDeclineInsurance() {
        trackInsuranceView(getDeclineLabel())
    }

    override fun trackContinueToPayment() {
        // The trace starts before the view event is sent and carries whatever string is stored
        // under the selected-airlines preference key.
        trackerController.startFirebaseFlowLoadingTraceWithParameters("insuranceToPaymentTrace", preferencesController.getStringValue("booking_flow_airlines_selected"))
        trackInsuranceView(getContinueLabel())
    }

    override fun trackInsuranceSelected(insuranceWidgetUiModel: InsuranceWidgetV2UiModel) {
        trackInsuranceView(getInsuranceSelectedLabel(insuranceWidgetUiModel))
    }

    private fun getInsuranceSelectedLabel(insuranceV2UiModel: InsuranceWidgetV2UiModel): String {
        // For example, type CANCELLATION with policy "basic" gives
        // "insurance_select_clus:CANC_pol:BASIC_scrn:flights_insurance", and NONE gives
        // "insurance_select_clus:none_pol:none_scrn:flights_insurance".
        return "insurance_select_clus:" +
            getCluster(insuranceV2UiModel.type) +
            "_pol:" +
            getPolicy(insuranceV2UiModel.type, insuranceV2UiModel.policy) +
            "_scrn:" +
            "flights_insurance"
    }

    private fun getCluster(type: InsuranceType): String {
        // Any type not listed here falls to "NA", so new enum values still produce a label.
        return when (type) {
            InsuranceType.CANCELLATION_FOR_ANY_REASON -> "CANXSELF"
            InsuranceType.CANCELLATION_AND_ASISTANCE -> "CANCASS"
            InsuranceType.CANCELLATION -> "CANC"
            InsuranceType.FLEXIBLE_DATES -> "FLEX"
            InsuranceType.NONE -> "none"
            else -> "NA"
        }
    }

    private fun getPolicy(type: InsuranceType, policy: String?): String {
        // NONE yields lowercase "none" whatever the policy is, while other types are uppercased
        // with Locale.ROOT so the label does not change with the device locale.
        return when (type) {
            InsuranceType.NONE -> "none"
            else -> getPolicyName(policy).uppercase(Locale.ROOT)
        }
    }

    private fun getPolicyName(policy: String?): String {
        // A null or empty policy becomes "NA", which the caller then uppercases unchanged.
        return if (policy.isNullOrEmpty()) "NA" else policy
    }

    override fun trackBackPressed() {
        trackInsuranceView(getBackLabel())
    }

    override fun trackInfoPressed() {
        trackerController.trackAnalyticsEvent("flights_insurance", "flight_summary", "open_flight_summary")
    }

    private fun trackInsuranceView(label: String) {
        trackerController.trackAnalyticsEvent(
            "flights_insurance",
            "insurance_information",
            label
        )
    }

    private fun getBackLabel(): String {
        return "go_back_flights_insurance"
    }

    private fun getContinueLabel(): String {
        return "continue_clicks_flights_insurance"
    }

    private fun getDeclineLabel(): String {
        // Decline reuses the selection prefix with a fixed suffix instead of a cluster and policy.
        return "insurance_select_X0"
    }
}
