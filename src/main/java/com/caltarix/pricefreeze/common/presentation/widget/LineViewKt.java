/*
 * Holds two private int constants, both zero, and has no other members.
 */
package com.caltarix.pricefreeze.common.presentation.widget;

public final class LineViewKt {
    private static final int ORIENTATION_HORIZONTAL = 0;
    private static final int DEFAULT_LINE_GAP = 0;
}
