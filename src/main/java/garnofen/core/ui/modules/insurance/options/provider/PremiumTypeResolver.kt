/*
 * Chooses the premium insurance variant for the session, first by the insurance company's short
 * name, then by passenger country, pickup country and, for AWN, the chosen product name. Any other
 * company name gives Unknown.
 */
package garnofen.core.ui.modules.insurance.options.provider

import garnofen.core.data.session.SessionData

class PremiumTypeResolver(private val sessionData: SessionData) {
    fun resolve(): PremiumInsuranceType {
        // Name matching is exact and case-sensitive.
        return when (sessionData.insurance().companyShortName) {
            "AXA" -> {
                resolveAxa(sessionData)
            }
            "AWN" -> {
                resolveAwn(sessionData)
            }
            "MONDIAL" -> {
                resolveAllianz(sessionData)
            }
            else -> {
                PremiumInsuranceType.Unknown
            }
        }
    }

    private fun resolveAxa(sessionData: SessionData): PremiumInsuranceType =
        when {
            // Passenger country is checked first, so a CH passenger picking up in the US gets
            // Switzerland, not AdditionalCoverUS.
            sessionData.settings().getPassengerCountryCode(sessionData.passenger()) == "CH" -> {
                PremiumInsuranceType.AxaPremiumType.Switzerland
            }
            // A null pickup location never equals "US", so it falls through to Default.
            sessionData.rentalCore().mPickupLocation?.countryCode == "US" -> {
                PremiumInsuranceType.AxaPremiumType.AdditionalCoverUS
            }
            else -> PremiumInsuranceType.AxaPremiumType.Default
        }

    private fun resolveAwn(sessionData: SessionData): PremiumInsuranceType {
        val passengerCountryCode = sessionData.settings().getPassengerCountryCode(sessionData.passenger())
        val isUsa = sessionData.rentalCore().mPickupLocation?.countryCode == "US"
        return when {
            // Branch order matters: an AU passenger with product "EXCESS" picking up in the US
            // fails the first three branches and gets AdditionalCoverUS.
            sessionData.insurance().product == null &&
                !isUsa && passengerCountryCode in listOf("AU", "NZ") -> PremiumInsuranceType.AwnPremiumType.Default
            sessionData.insurance().product?.name == "EXCESS" && passengerCountryCode == "CA" -> PremiumInsuranceType.AwnPremiumType.Excess
            sessionData.insurance().product?.name == "CDW" && passengerCountryCode == "CA" -> PremiumInsuranceType.AwnPremiumType.Cdw
            isUsa && passengerCountryCode in listOf("AU", "NZ") -> PremiumInsuranceType.AwnPremiumType.AdditionalCoverUS
            else -> PremiumInsuranceType.AwnPremiumType.Default
        }
    }

    private fun resolveAllianz(sessionData: SessionData): PremiumInsuranceType =
        if (sessionData.settings().getPassengerCountryCode(sessionData.passenger()) == "US") {
            PremiumInsuranceType.AllianzType.AllianzUS
        } else {
            PremiumInsuranceType.Unknown
        }
}
