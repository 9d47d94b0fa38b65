package com.caltarix.seats.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the bindings of the pre-purchase seat flow (shopping cart itinerary).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PrePurchase {}
