/*
 * Lists the three shapes the search widget can take.
 */
package com.caltarix.presentation.bookingflow.search.model;

public enum SearchWidgetType {
    ROUND,
    ONEWAY,
    MULTI
}
