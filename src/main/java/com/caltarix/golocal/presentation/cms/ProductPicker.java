/*
 * Keys for the transport picker title and for the trains home URL, with one shared INSTANCE.
 */
package com.caltarix.golocal.presentation.cms;

public final class ProductPicker {

  private ProductPicker() {
  }

  public static final String PICKER_TITLE = "golocal_transport_title";
  public static final String TRAINS_URL = "webviewcontroller_trains_home_url";

  public static final ProductPicker INSTANCE = new ProductPicker();

}
