/*
 * Holds string constants for the section presenter package: one private, the rest public.
 */
package com.caltarix.baggageInFunnel.view.section;

public final class BaggagePerSectionPresenterKt {
    private static final String NOT_REQUIRED = "";
    public static final String TITLE = "title";
    public static final String POSITIVE = "Positive";
    public static final String NEGATIVE = "Negative";
    /**
     * Format pattern with two placeholders, joined with no separator before the suffix. For
     * example, String.format(DOT_PNG, "icons/", REMOVE) gives "icons/remove.png".
     */
    public static final String DOT_PNG = "%s%s.png";
    public static final String REMOVE = "remove";
}
