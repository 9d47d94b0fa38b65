/*
 * Builds the web page model for a booking's voluntary change from locale, booking id and
 * flexible-search flag.
 */
package com.caltarix.presentation.home.mapper.pasttrip;

import com.caltarix.common.WebViewPageModel;

public interface GetVoluntaryChangeUrlInterface {
    WebViewPageModel getWebPageModel(String locale, String bookingId, boolean isFlexibleSearchEnabled);
}
