/*
 * Only name is a constructor field, so the generated equals, hashCode, toString and copy ignore
 * every property declared in the body.
 */
package com.caltarix.domain.entities.tracking

data class Product (
    var name: String
) {
    var cd2: String? = null
    var cd3: String? = null
    var cd4: String? = null
    var cd5: String? = null
    var cd6: String? = null
    var cd8: String? = null
    var cd9: String? = null
    var cm1: Int? = null
    var cm2: Int? = null
    var cm3: Int? = null
    var cm4: Int? = null
    var cm5: Int? = null
    var price = 0.0
    var sku = ""
    var category = ""
    var brand = ""
    var coupon = ""
    /**
     * Quantity defaults to one, unlike the zero or empty defaults above.
     */
    var quantity = 1
}
