/*
 * Holds the card data for a voucher or campaign offer. Every text field defaults to an empty
 * string, so only the type is required.
 */
package com.caltarix.offers.domain.entity

data class Offer(val type: OfferType,
                 val backgroundImage:String= "",
                 val title:String ="",
                 val subtitle:String = "",
                 val url:String = "",
                 val discount:String= "",
                 val codePrefix:String = "",
                 val code:String= "",
                 val urlText: String="") {
    enum class OfferType {
        VOUCHER,
        CAMPAIGN,
    }
}
