package com.caltarix.trip_summary_card.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scope of the toolbar subcomponent: one presenter and one CMS provider per toolbar view.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TripSummaryCardToolbarScope {
}
