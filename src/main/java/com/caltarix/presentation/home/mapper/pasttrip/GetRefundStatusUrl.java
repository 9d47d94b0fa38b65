/*
 * Supplies the refund-status page URL for a locale and booking, plus its page title.
 */
package com.caltarix.presentation.home.mapper.pasttrip;

public interface GetRefundStatusUrl {
    String getRefundUrl(String locale, String bookingId);

    String getRefundWebPageTitle();
}
