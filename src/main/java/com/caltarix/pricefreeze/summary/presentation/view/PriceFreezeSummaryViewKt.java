/*
 * Holds one public string constant whose value is price_freeze_id.
 */
package com.caltarix.pricefreeze.summary.presentation.view;

public final class PriceFreezeSummaryViewKt {
    public static final String PRICE_FREEZE_ID = "price_freeze_id";
}
