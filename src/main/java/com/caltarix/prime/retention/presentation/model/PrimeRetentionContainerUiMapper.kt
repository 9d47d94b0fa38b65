/*
 * Builds the container model from a localized title and an ordered list of funnel screens. The
 * list depends on an A/B test flag, the flow type and a prime hotels feature flag.
 */
package com.caltarix.prime.retention.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType

class PrimeRetentionContainerUiMapper(
    private val getLocalizablesInterface: GetLocalizablesInterface,
    private val abTestController: ABTestController,
    private val primeFeaturesProvider: PrimeFeaturesProviderInterface
) {

    fun map(retentionType: PrimeRetentionFlowType): PrimeRetentionContainerUiModel = PrimeRetentionContainerUiModel(
        title = getLocalizablesInterface.getString("prime_tab_title"),
        screens = provideRetentionFunnelScreens(retentionType)
    )

    /**
     * The funnel is LoseBenefits then FlightsScenarioOne only when scenario one is active and the
     * flow is UPCOMING_TRIP. Every other combination falls back to the regular list.
     */
    private fun provideRetentionFunnelScreens(type: PrimeRetentionFlowType): List<RetentionFunnelScreenType> {
        return if (!abTestController.isRetentionFunnelScenarioOneActive()) {
            createRegularScenarios()
        } else {
            when (type) {
                PrimeRetentionFlowType.UPCOMING_TRIP -> listOf(RetentionFunnelScreenType.LoseBenefits, RetentionFunnelScreenType.FlightsScenarioOne)
                else -> createRegularScenarios()
            }
        }
    }

    /**
     * Flights always comes first, and Hotels is appended only when hotels awareness is active, so
     * the list has one or two screens.
     */
    private fun createRegularScenarios(): List<RetentionFunnelScreenType> {
        return if (primeFeaturesProvider.isPrimeHotelsAwarenessActive()) {
            listOf(RetentionFunnelScreenType.Flights, RetentionFunnelScreenType.Hotels)
        } else {
            listOf(RetentionFunnelScreenType.Flights)
        }
    }
}
