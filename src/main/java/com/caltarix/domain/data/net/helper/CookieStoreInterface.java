/*
 * Extends java.net.CookieStore with adding or copying cookies to a frontend API URI and with
 * lookup by cookie name.
 */
package com.caltarix.domain.data.net.helper;

import java.net.CookieStore;
import java.net.HttpCookie;

public interface CookieStoreInterface extends CookieStore {

	void addCookieToFrontendApi(String uri, String provider);

	void copyCookieToFrontendApi(String uri);

	HttpCookie getCookieByName(String name);
}
