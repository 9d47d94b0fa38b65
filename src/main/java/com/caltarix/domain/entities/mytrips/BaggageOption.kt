/*
 * A priced baggage choice on top of BaggageDescriptor, whose constructor takes quantity before
 * kilos.
 */
package com.caltarix.domain.entities.mytrips

import com.caltarix.domain.entities.common.Price

class BaggageOption(kilos: Int, quantity: Int, val price: Price) : BaggageDescriptor(quantity, kilos) {
    override fun equals(other: Any?): Boolean {
        return when {
            // Null or any other type is unequal; otherwise price and kilos decide.
            other !is BaggageOption -> false
            else -> other.price == this.price &&
                other.kilos == this.kilos &&
                other.price == this.price
        }
    }
}
