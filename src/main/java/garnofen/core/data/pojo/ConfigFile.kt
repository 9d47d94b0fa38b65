/*
 * Holds the top-level configuration: feature flags, optional URLs, partners, suppliers and
 * categories.
 */
package garnofen.core.data.pojo

data class ConfigFile(val enablePSD2WebForm: Boolean,
                      val enablePrePaidExtras: Boolean,
                      val enableZeroExcess: Boolean,
                      val enableZeroExcessUpSell: Boolean,
                      val saleTermsAndConditionsURL: String? = null,
                      val enableCovidInsuranceMessage: Boolean,
                      val covidInsuranceMessageURL: String? = null,
                      val partners: List<Partner>,
                      val suppliers: List<Supplier>,
                      val categories: Categories) {

    /**
     * Returns the tag of the first partner whose clientIds contain clientId. It returns null when
     * no partner matches or the matched tag is null. For example, a partner with ids ["a","b"] and
     * tag "x" gives "x" for "b".
     */
    fun getTag(clientId: String) = partners.find {
        it.clientIds.contains(clientId)
    }?.tag
}
