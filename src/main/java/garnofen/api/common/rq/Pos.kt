/*
 * Holds point-of-sale request data with fixed requestor constants, and currency and country values
 * that fall back to EUR and IE when null.
 */
package garnofen.api.common.rq

class Pos(
    val currency: String? = null,
    val country: String? = null,
    val clientId: String,
    val orderID: String? = null,
    val customerId: String? = null,
    val engineLoadId: String? = null
) {
    val erspUserID = "MO"
    val idContext = "GARNOFEN"
    val type = "16"
    val isoCurrency = currency ?: "EUR"
    val isoCountry = country ?: "IE"
}
