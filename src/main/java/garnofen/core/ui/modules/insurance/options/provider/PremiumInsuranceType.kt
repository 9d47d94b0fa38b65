/*
 * Defines the premium insurance types as a sealed hierarchy, grouped by provider, with each type a
 * singleton holding a string key. Keys are not unique: every AdditionalCoverUS-style type uses
 * "US", so the object itself identifies the type.
 */
package garnofen.core.ui.modules.insurance.options.provider

sealed class PremiumInsuranceType(val key: String) {
    sealed class AwnPremiumType(key: String) : PremiumInsuranceType(key) {
        object Default : AwnPremiumType(AWN)

        object Excess : AwnPremiumType(EXCESS)

        object Cdw : AwnPremiumType(CDW)

        object AdditionalCoverUS : AwnPremiumType(US)
    }

    sealed class AxaPremiumType(key: String) : PremiumInsuranceType(key) {
        object Default : AxaPremiumType(AXA)

        object Switzerland : AxaPremiumType(SWITZERLAND)

        object AdditionalCoverUS : AxaPremiumType(US)
    }

    sealed class AllianzType(key: String) : PremiumInsuranceType(key) {
        object AllianzUS : AllianzType(US)
    }

    companion object {
        const val AWN = "AWN" // Default
        const val AU = "AU"
        const val NZ = "NZ"
        const val CANADA = "CA"
        const val US = "US"
        const val EXCESS = "EXCESS"
        const val CDW = "CDW"

        const val AXA = "AXA" // Default
        const val SWITZERLAND = "CH"
        const val ALLIANZ_US = "MONDIAL"
    }

    /**
     * Has an empty key, and in PremiumCover it falls to each else branch.
     */
    object Unknown : PremiumInsuranceType("")
}
