/*
 * Contract for reading a cookie value by name and for clearing cookies.
 */
package com.caltarix.domain.data.cookies;

public interface CookieController {

  String getValue(String cookieName);

  void clearCookies();
}
