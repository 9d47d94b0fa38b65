package com.caltarix.app.android.view.checkin;

import com.caltarix.app.android.injection.AndroidDependencyInjector;
import com.caltarix.checkin.presentation.view.ClearCheckInDataInteractorInterface;

/**
 * Lets the check-in module clear a booking's stored check-in data through the app's
 * ClearCheckInDataInteractor, taken from the injector when it runs.
 */
public class ClearCheckInDataInteractorAdapter implements ClearCheckInDataInteractorInterface {

  @Override
  public void execute(String bookingId) {
    AndroidDependencyInjector.getInstance().provideClearCheckInDataInteractor().execute(bookingId);
  }
}
