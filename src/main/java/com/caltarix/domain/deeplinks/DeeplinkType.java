/*
 * Enumerates the deeplink categories that an ExecutableAction reports through getDeeplinkType.
 * Separate APPLINK variants exist for search, cars, hotels, DP and others, along with a
 * universal-link webview type.
 */
package com.caltarix.domain.deeplinks;

@SuppressWarnings({"PMD.CyclomaticComplexity"})
public enum DeeplinkType {
	SEARCH,
	CARS,
	HOTELS,
	LOGIN,
	TRIPS,
	OTHER,
	DYNPACK,
	PRIME,
	JOIN_US,
	APP_RATE,
	HOME,
    OPENURL,
	PERSONAL_AREA,
	WALLET,
	APPLINK_CARS,
	APPLINK_HOTELS,
	APPLINK_OTHERS,
	CHATBOT,
	RESET_PASSWORD,
	APPLINK_SEARCH,
	APPLINK_DP,
	UNIVERSAL_LINK_WEBVIEW,
}
