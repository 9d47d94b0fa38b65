/*
 * Holds the category, action and tap label strings used when tracking the ribbon card.
 */
package com.caltarix.presentation.home.cards.ribbon.tracker;

public final class AnalyticsConstantsKt {

    public static final String CATEGORY_HOME = "Home";

    public static final String RIBBON_ACTION = "flexibility_widget";

    public static final String RIBBON_ONTAP_LABEL = "start_search_flexibility";
}
