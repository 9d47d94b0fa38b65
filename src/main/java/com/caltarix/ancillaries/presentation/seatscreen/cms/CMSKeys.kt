/*
 * Holds the localization key for the seat screen's continue button.
 */
package com.caltarix.ancillaries.presentation.seatscreen.cms

class CMSKeys {

  class CmsSeatsScreen {
    companion object {
      const val COMMON_BUTTONCONTINUE = "common_buttoncontinue"
    }
  }
}
