/*
 * Defines three string constants naming the pre-purchase, post-purchase and check-in flows.
 */
package com.caltarix.seats.di;

public final class SeatsLibraryComponentKt {

    public static final String PRE_PURCHASE_STR = "pre_purchase";
    public static final String POST_PURCHASE_STR = "post_purchase";
    public static final String CHECKIN_STR = "checkin";
}
