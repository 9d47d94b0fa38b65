package com.caltarix.app.android.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.caltarix.app.android.lib.CaltarixApp;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;

/**
 * Started by the payment step while the booking flow notification experiment is on. When the user
 * closes the app's task, it removes the booking flow notification, since there is no payment left
 * to come back to.
 */
public class OnTaskDelete extends Service {

  @Override public int onStartCommand(Intent intent, int flags, int startId) {
    providePreferencesController().setOnTaskDeletedIsRunning();
    return START_NOT_STICKY;
  }

  @Override public void onTaskRemoved(Intent rootIntent) {
    ((CaltarixApp) getApplication()).getDependencyInjector()
        .provideBookingFlowNotificationManager(getApplicationContext())
        .cancelNotification();
    providePreferencesController().clearOnTaskDeleted();
    stopSelf();
  }

  @Override public IBinder onBind(Intent intent) {
    return null;
  }

  private PreferencesControllerInterface providePreferencesController() {
    return ((CaltarixApp) getApplication()).getDependencyInjector().providePreferencesController();
  }
}
