/*
 * Holds one special offer discount, with every field non-null.
 */
package garnofen.core.data.scope.transport.availability_item

data class SpecialOfferData(val type: String, val shortText: String, val percentageValue: String, val discountAmount: Double, val currencyCode: String)
