/*
 * Holds the HTML bold open and close tags as private constants.
 */
package com.caltarix.ui.utils;

public final class StyledBoldStringKt {
    private static final String OPEN_BOLD_TAG = "<b>";
    private static final String CLOSE_BOLD_TAG = "</b>";
}
