package com.caltarix.seats.di.seatsection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of one seat section view's subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SeatSectionScope {}
