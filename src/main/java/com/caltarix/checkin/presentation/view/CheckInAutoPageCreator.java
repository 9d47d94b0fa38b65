/*
 * Builds, for a given Activity, an AutoPage parameterised by String.
 */
package com.caltarix.checkin.presentation.view;

import android.app.Activity;

import com.caltarix.domain.navigation.AutoPage;

public interface CheckInAutoPageCreator {
  AutoPage<String> createAutoPage(Activity activity);
}
