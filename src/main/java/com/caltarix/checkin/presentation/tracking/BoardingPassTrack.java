/*
 * Tracking action, category and label strings for boarding-pass events; the stateless INSTANCE is
 * the only object.
 */
package com.caltarix.checkin.presentation.tracking;

public final class BoardingPassTrack {
  public static final BoardingPassTrack INSTANCE = new BoardingPassTrack();

  public static final String ACTION_BOARDING_PASS = "boarding_pass";
  public static final String CATEGORY_BOARDING_PASS = "mobile_boarding_pass_gallery";
  /**
   * Three %s slots are filled in order, e.g. format with 2, 1, 3 gives
   * boardingpass_shown_pax:2_num:1_day:3.
   */
  public static final String LABEL_BOARDING_PASS_SHOWN =  "boardingpass_shown_pax:%s_num:%s_day:%s";
  public static final String LABEL_BOARDING_PASS_CLOSE =  "boardingpass_close_pax:%s_num:%s_day:%s";
  private BoardingPassTrack() {
  }
}
