package com.caltarix.seats.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the bindings of the post-purchase seat flow (a stored booking).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PostPurchase {}
