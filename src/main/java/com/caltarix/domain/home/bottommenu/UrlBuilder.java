/*
 * Produces a URL string for a given Origin, the enum listing each entry point.
 */
package com.caltarix.domain.home.bottommenu;

public interface UrlBuilder {

  String getUrl(Origin origin);

  enum Origin {HOME, WALLET, TRIP_DETAILS, DEEPLINK, TAB_PROMO_CARD, ICON_ACTION, USER_MOMENT, EMERGING_LAYER }
}
