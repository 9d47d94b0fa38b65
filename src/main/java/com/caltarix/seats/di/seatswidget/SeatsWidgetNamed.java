package com.caltarix.seats.di.seatswidget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Names a binding of the seats widget graph, such as the booking id (SeatsWidgetSubComponentKt).
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SeatsWidgetNamed {
    String value();
}
