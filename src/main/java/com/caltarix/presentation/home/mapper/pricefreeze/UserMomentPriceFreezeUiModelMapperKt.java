/*
 * Holds a two-value range format, so "a" and "b" give "a - b", plus an empty string.
 */
package com.caltarix.presentation.home.mapper.pricefreeze;

public final class UserMomentPriceFreezeUiModelMapperKt {
    private static final String DATE_FORMAT = "%s - %s";
    private static final String emptyString = "";
}
