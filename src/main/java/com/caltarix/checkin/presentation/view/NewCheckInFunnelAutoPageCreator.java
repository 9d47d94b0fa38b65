/*
 * Contract that turns an Activity into an AutoPage of String.
 */
package com.caltarix.checkin.presentation.view;

import android.app.Activity;

import com.caltarix.domain.navigation.AutoPage;

public interface NewCheckInFunnelAutoPageCreator {
    AutoPage<String> createAutoPage(Activity activity);
}
