/*
 * Shared URL path segments and a device-token matrix parameter used by network controllers.
 */
package com.caltarix.data.net.controllers;

public interface BaseNetControllerInterface {

  String API_UR_DEVICE_TOKEN = ";deviceToken=";
  String API_URL_NOTIFICATIONS = "notifications";
  String API_URL_SEARCH = "search";
  String API_URL_VISIT = "visits";
  String API_URL_VISIT_USER = "visit/user";
  String API_URL_SHOPPING_CART = "shoppingCart";
  String API_URL_USER = "user";
}
