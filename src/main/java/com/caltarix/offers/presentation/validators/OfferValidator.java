/*
 * Accepts a value only when it is an Offer instance; null and every other type give false.
 */
package com.caltarix.offers.presentation.validators;

import com.caltarix.offers.domain.entity.Offer;

import kotlin.jvm.functions.Function1;

public final class OfferValidator implements Function1<Object, Boolean> {
    @Override
    public Boolean invoke(final Object offer) {
        return offer instanceof Offer;
    }
}
