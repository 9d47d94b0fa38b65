/*
 * Only id takes part in the data-class equality, hashCode and copy; revenue, products and the
 * other body fields do not.
 */
package com.caltarix.domain.entities.tracking

data class Transaction(

    var id: String
) :

    AnalyticsHit() {
    var cm8 = 0.0
    var revenue = 0.0
    var shipping = 0.0
    var tax = 0.0
    var currencyCode = ""
    var affiliation = ""
    var coupon = ""
    var cd8 = ""
    /**
     * Starts as an empty read-only List, so callers replace the whole list.
     */
    var products = emptyList<Product>()



}
