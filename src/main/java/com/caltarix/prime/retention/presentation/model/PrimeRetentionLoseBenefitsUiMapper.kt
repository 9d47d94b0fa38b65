/*
 * Builds the strings for the screen that warns a member about losing their benefits on cancelling.
 * map chooses one of two branches based on whether the member has a booking. Every text is looked
 * up by key through the injected localizables source. The with-trip branch also formats the
 * departure date and injects the destination and date into the description. The third benefit's
 * keys depend on whether that booking has flex.
 */
package com.caltarix.prime.retention.presentation.model

import android.annotation.SuppressLint
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.prime.retention.domain.PrimeRetentionLoseBenefitsInteractorResponse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Has no state besides the localizables source, so one instance can map any number of responses.
 */
class PrimeRetentionLoseBenefitsUiMapper(private val getLocalizablesInterface: GetLocalizablesInterface) {

    /**
     * Returns a PrimeRetentionLoseBenefitsUiModel; hasBookingWithFlex, destination and
     * departureDate are only read when hasBooking is true.
     */
    fun map(primeRetentionLoseBenefitsInteractorResponse: PrimeRetentionLoseBenefitsInteractorResponse) = with(primeRetentionLoseBenefitsInteractorResponse) {
        if (hasBooking) provideRetentionFunnelLoseBenefitsWithTripUiModel(primeRetentionLoseBenefitsInteractorResponse)
        else provideRetentionFunnelLoseBenefitsNoTripUiModel()
    }

    /**
     * The no-trip variant always uses the "_alternative" keys for the third benefit. These are the
     * same keys the with-trip branch falls back to when the booking has no flex.
     */
    private fun provideRetentionFunnelLoseBenefitsNoTripUiModel() = PrimeRetentionLoseBenefitsUiModel(
        title = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_title"),
        description = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_description"),
        disclaimer = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_disclaimer"),
        firstPerkTitle = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_benefit_1_title"),
        firstPerkText = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_benefit_1_description"),
        secondPerkTitle = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_benefit_2_title"),
        secondPerkText = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_benefit_2_description"),
        thirdPerkTitle = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_benefit_3_title_alternative"),
        thirdPerkText = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_benefit_3_description_alternative"),
        errorMessage = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_error_message"),
        keepBenefitsButtonText = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_keep_benefits_cta"),
        cancelSubscriptionButtonText = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_giveup_benefits_cta")
    )

    /**
     * Suppresses Android lint's SimpleDateFormat check for this method.
     */
    @SuppressLint("SimpleDateFormat")
    private fun provideRetentionFunnelLoseBenefitsWithTripUiModel(primeRetentionLoseBenefitsInteractorResponse: PrimeRetentionLoseBenefitsInteractorResponse) = with(primeRetentionLoseBenefitsInteractorResponse) {
        // Creating the formatter per call keeps the non-thread-safe SimpleDateFormat from being
        // shared. "LLLL d" in Locale.US gives the full standalone month name and the unpadded day,
        // e.g. the 4th of July becomes "July 4".
        val simpleDate = SimpleDateFormat("LLLL d", Locale.US)
        val departureDateWithFormat = simpleDate.format(departureDate)
        // Destructures the Pair from provideThirdBenefitKeys into title key (first) and
        // description key (second).
        val (thirdPerkTitleKey, thirdPerkTextKey) = provideThirdBenefitKeys(hasBookingWithFlex)

        // The description passes destination first and the formatted date second as format
        // arguments, so its localized text receives them in that order.
        PrimeRetentionLoseBenefitsUiModel(
            title = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_title_with_trip"),
            description = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_description_with_trip", destination, departureDateWithFormat),
            disclaimer = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_disclaimer_with_trip"),
            firstPerkTitle = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_benefit_1_title_with_trip"),
            firstPerkText = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_benefit_1_description_with_trip"),
            secondPerkTitle = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_benefit_2_title_with_trip"),
            secondPerkText = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_benefit_2_description_with_trip"),
            thirdPerkTitle = getLocalizablesInterface.getString(thirdPerkTitleKey),
            thirdPerkText = getLocalizablesInterface.getString(thirdPerkTextKey),
            errorMessage = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_error_message_with_trip"),
            keepBenefitsButtonText = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_keep_benefits_cta_with_trip"),
            cancelSubscriptionButtonText = getLocalizablesInterface.getString("prime_retention_funnel_lose_benefits_giveup_benefits_cta_with_trip")
        )
    }

    /**
     * Returns a title-to-description key Pair. With flex, it uses the "_with_trip" keys; without
     * flex, it uses the "_alternative" keys shared with the no-trip screen.
     */
    private fun provideThirdBenefitKeys(hasBookingWithFlex: Boolean) = if (hasBookingWithFlex) {
        "prime_retention_funnel_lose_benefits_benefit_3_title_with_trip" to
            "prime_retention_funnel_lose_benefits_benefit_3_description_with_trip"
    } else {
        "prime_retention_funnel_lose_benefits_benefit_3_title_alternative" to
            "prime_retention_funnel_lose_benefits_benefit_3_description_alternative"
    }
}
