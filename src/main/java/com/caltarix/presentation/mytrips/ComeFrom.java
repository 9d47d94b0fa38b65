package com.caltarix.presentation.mytrips;

/**
 * Where is the user coming from?
 */
public enum ComeFrom {

  /**
   * Not coming from any place
   */
  NOTHING,

  /**
   * Extracted from a deep link
   */
  DEEPLINK,

  /**
   * Creating an open ticket from app
   */
  OPENTICKET,

  /**
   * An already created booking before deciding to go to the app
   */
  CONFIRMATION
}
