package com.caltarix.app.android.view.checkin;

import android.app.Activity;

import com.caltarix.checkin.presentation.view.CheckInAutoPageCreator;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.interactors.GetLocalizablesInteractor;

/**
 * Gives the check-in module the legacy check-in web page for an activity.
 */
public class CheckInAutoPageAdapter implements CheckInAutoPageCreator {

  private final GetLocalizablesInteractor getLocalizablesInteractor;

  public CheckInAutoPageAdapter(GetLocalizablesInteractor getLocalizablesInteractor) {
    this.getLocalizablesInteractor = getLocalizablesInteractor;
  }

  @Override
  public AutoPage<String> createAutoPage(Activity activity) {
    return new CheckinAutoPage(activity, getLocalizablesInteractor);
  }
}
