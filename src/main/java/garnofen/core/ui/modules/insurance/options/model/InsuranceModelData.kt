/*
 * Groups one insurance option's details, bundle items, amount and actions under an integer id;
 * details and insuranceAmount are var, so they can be replaced after construction.
 */
package garnofen.core.ui.modules.insurance.options.model

data class InsuranceModelData(
    val id: Int,
    var details: InsuranceDetails? = null,
    val bundleItems: List<BundleItem>? = null,
    var insuranceAmount: InsuranceAmount? = null,
    val actions: List<Action>? = null
) {
    /**
     * Ten distinct integer codes, 0 through 9, one per option kind; a new code must not reuse an
     * existing value.
     */
    companion object {
        const val LIMITED_TYPE = 0
        const val PREMIUM_TYPE = 1
        const val ZERO_EXCESS_TYPE = 2
        const val PREMIUM_TYPE_SWISS = 3
        const val PREMIUM_TYPE_AU_NZ = 4
        const val PREMIUM_TYPE_CA = 5
        const val PREMIUM_TYPE_CA_CDW = 6
        const val NO_COVER_TYPE = 7
        const val PREMIUM_TYPE_US_ADDITIONAL_COVER = 8
        const val PREMIUM_TYPE_ALLIANZ_US = 9
    }
}
