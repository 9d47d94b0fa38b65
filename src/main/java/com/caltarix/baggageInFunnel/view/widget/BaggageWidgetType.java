/*
 * Lists the baggage widget states, pairing each constant with a readable label and a numeric
 * scenario value. The constructor fixes both values once, at declaration, and the getters only
 * read them back.
 */
package com.caltarix.baggageInFunnel.view.widget;

public enum BaggageWidgetType {

    /**
     * Declaration order, which ordinal() and values() follow, differs from scenario order:
     * BAGS_SELECTED_DISCOUNT_PRIME (16.0) comes before BAGS_SELECTED_DISCOUNT_NON_PRIME (15.0),
     * and CANNOT_ADD_BAGS (1.0) sits near the end.
     */
    NO_BAGS_INCLUDED_FULL_PRICE("No bags included full price", 4.0),
    NO_BAGS_INCLUDED_DISCOUNT_PRICE_NON_PRIME("No bags included discount price non prime", 5.0),
    NO_BAGS_INCLUDED_DISCOUNT_PRICE_PRIME("No bags included discount price prime", 6.0),
    SOME_BAGS_ADDED_FULL_PRICE("Some bags added full price", 4.1),
    SOME_BAGS_ADDED_DISCOUNT_PRICE_NON_PRIME("Some bags added discount price non prime", 5.1),
    SOME_BAGS_ADDED_DISCOUNT_PRICE_PRIME("Some bags added discount price prime", 6.1),
    SOME_BAGS_ADDED_CANNOT_ADD_NEW_BAGS("Some bags added cannot add new bags", 3.0),
    ALL_BAGS_ADDED_CANNOT_ADD_NEW__BAGS("All bags added cannot add new bags", 2.0),
    CANNOT_ADD_BAGS("Cannot add bags", 1.0),
    BAGS_SELECTED_FULL_PRICE("Bags selected full price", 14.0),
    BAGS_SELECTED_DISCOUNT_PRIME("Bags selected discount prime", 16.0),
    BAGS_SELECTED_DISCOUNT_NON_PRIME("Bags selected discount non prime", 15.0);

    private final String commonName;
    /**
     * All twelve scenario values are distinct; fractional ones such as 4.1 and 5.1 are binary
     * approximations as doubles, so compare them against identical literals rather than computed
     * sums.
     */
    private final double scenario;

    BaggageWidgetType(String commonName, double scenario) {
        this.commonName = commonName;
        this.scenario = scenario;
    }

    public final String getCommonName() {
        return commonName;
    }

    public final double getScenario() {
        return scenario;
    }
}
