package com.caltarix.seats.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the bindings of the check-in seat flow.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckIn {}
