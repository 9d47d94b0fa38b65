/*
 * A function object usable as a predicate that returns true only when its argument is an Offer
 * whose type equals the type given at construction; null or non-Offer input returns false.
 */
package com.caltarix.offers.presentation.validators

import com.caltarix.offers.domain.entity.Offer

class OfferTypeValidator(private val type: Offer.OfferType) : (Any?) -> Boolean {

    override fun invoke(p1: Any?): Boolean {
        return (p1 as? Offer)?.type == type
    }
}
