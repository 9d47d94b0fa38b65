/*
 * Lists the retention funnel screens as singleton cases, which allows a when over them to be
 * exhaustive.
 */
package com.caltarix.prime.retention.presentation.model

sealed class RetentionFunnelScreenType {

    object Flights : RetentionFunnelScreenType()

    object Hotels : RetentionFunnelScreenType()

    object LoseBenefits : RetentionFunnelScreenType()

    object FlightsScenarioOne : RetentionFunnelScreenType()
}
