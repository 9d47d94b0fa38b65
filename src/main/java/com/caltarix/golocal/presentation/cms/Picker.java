/*
 * Keys for the origin picker's hint and title, with a single shared INSTANCE.
 */
package com.caltarix.golocal.presentation.cms;

public final class Picker {

  private Picker() {
  }

  public static final String PICKER_HINT_KEY = "golocal_origin_picker_hint";
  public static final String PICKER_TITLE_KEY = "golocal_origin_picker_title";

  public static final Picker INSTANCE = new Picker();

}
