/*
 * Holds the state a baggage section view shows, as one of its two subclasses: HeaderContent or
 * PaxSectionInformation. Each PaxSectionInformation holds SectionRow items, and each row holds
 * exactly one CTASection variant; some variants carry callbacks.
 */
package com.caltarix.baggageInFunnel.view.section

sealed class BaggageSectionViewState {
    data class HeaderContent(
        val title: String,
        val subtitle: String = "",
        val primeHeader: PrimeHeader? = null,
        val status: HeaderType
    ) : BaggageSectionViewState()

    /**
     * Not a BaggageSectionViewState itself; it only appears as HeaderContent.primeHeader, which
     * defaults to null.
     */
    data class PrimeHeader(
        val title: String,
        val amountSavedFormat: String,
        val amountSaved: String
    )

    data class PaxSectionInformation(
        val passengerName: String?,
        val passengerType: String,
        val sections: List<SectionRow>
    ) : BaggageSectionViewState()

    // region data classes for section row
    data class SectionRow(
        val airlineUrlIcon: String,
        val typeOfSectionLabel: String,
        val from: String,
        val to: String,
        var ctaSection: CTASection
    )

    // endregion

    // region sealed classes
    sealed class CTASection {
        /**
         * The onClick lambda takes a SectionRow argument. Data-class equality includes the lambda,
         * so two AddBags with equal labels but distinct lambda instances can compare unequal.
         */
        data class AddBags(val label: String, val onClick: (baggageChangeEventType: SectionRow) -> Unit) : CTASection()
        data class SameAsDeparture(val title: String, val subtitle: String) : CTASection()
        data class IncludesBag(val title: String, val subtitle: String) : CTASection()
        data class NotAvailable(val title: String) : CTASection()
        /**
         * Both text fields may be null, and onRemove takes no arguments.
         */
        data class BagSelected(val piecesAndWeight: String?, val price: String?, val onRemove: () -> Unit) :
                CTASection()

        data class BagSelectedPrime(
            val piecesAndWeight: String?,
            val regularPrice: String?,
            val primePrice: String?,
            val onRemove: () -> Unit
        ) :
                CTASection()
    }

    /**
     * The type of HeaderContent.status, which has no default.
     */
    enum class HeaderType {
        SUCCESSFUL,
        WARNING
    }

    enum class PassengerType {
        ADULT,
        CHILD,
        INFANT
    }
    // endregion
}
