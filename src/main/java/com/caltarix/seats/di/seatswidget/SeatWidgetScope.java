package com.caltarix.seats.di.seatswidget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of one seats widget view's subcomponent.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SeatWidgetScope {}
