/*
 * Converts between SearchWidgetType and TravelType in both directions using two fixed lookup maps
 * that mirror each other.
 */
package com.caltarix.presentation.bookingflow.search.model;

import com.caltarix.domain.entities.search.TravelType;

import java.util.HashMap;
import java.util.Map;

public class SearchWidgetTypeMapper {

    private static final Map<SearchWidgetType, TravelType> typeMap =
            new HashMap<SearchWidgetType, TravelType>() {
                {
                    put(SearchWidgetType.ONEWAY, TravelType.SIMPLE);
                    put(SearchWidgetType.ROUND, TravelType.ROUND);
                    put(SearchWidgetType.MULTI, TravelType.MULTIDESTINATION);
                }
            };

    private static final Map<TravelType, SearchWidgetType> reverseMap =
            new HashMap<TravelType, SearchWidgetType>() {
                {
                    put(TravelType.SIMPLE, SearchWidgetType.ONEWAY);
                    put(TravelType.ROUND, SearchWidgetType.ROUND);
                    put(TravelType.MULTIDESTINATION, SearchWidgetType.MULTI);
                }
            };

    public TravelType from(SearchWidgetType type) {
        TravelType type1 = typeMap.get(type);
        // A null or unmapped widget type falls back to ROUND, so this direction never returns
        // null.
        return type1 == null ? TravelType.ROUND : type1;
    }

    public SearchWidgetType from(TravelType type) {
        // No fallback here: a null TravelType, or one outside the three mapped ones, yields null.
        return reverseMap.get(type);
    }
}
