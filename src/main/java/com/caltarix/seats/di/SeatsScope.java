/*
 * Defines a marker annotation retained at runtime, so reflection can read it from annotated
 * elements.
 */
package com.caltarix.seats.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SeatsScope {}
