/*
 * Declares one callback for starting a phone call to a given number with a context.
 */
package com.caltarix.ui.utils;

import android.content.Context;

public interface PhoneCallProvider {
  void makeCall(final String phoneNumber, final Context baseContext);
}
