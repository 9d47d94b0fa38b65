package com.caltarix.app.android.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.caltarix.app.android.lib.R;
import com.caltarix.app.android.navigator.SplashNavigator;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.interactors.GetLocalizablesInteractor;

/**
 * The "come back to finish your booking" notification, posted when the app goes to the background
 * from the payment step. Tapping it brings the app's task, still on payment, back to the front.
 * It is only posted while the flow notification experiment is on; OnTaskDelete removes it again if
 * the user closes the app's task.
 */
public class BookingFlowNotificationManager {

  public static final int NOTIFICATION_ID = 1001;
  static final String CHANNEL_ID = "booking_flow_channel";

  private final GetLocalizablesInteractor localizablesInteractor;
  private final Context context;
  private final ABTestController abTestController;
  private final TrackerController trackerController;

  public BookingFlowNotificationManager(GetLocalizablesInteractor localizablesInteractor,
      Context context, ABTestController abTestController, TrackerController trackerController) {
    this.localizablesInteractor = localizablesInteractor;
    this.context = context;
    this.abTestController = abTestController;
    this.trackerController = trackerController;
  }

  public void createChannelAndNotification() {
    if (!abTestController.isFlowNotificationEnabled()) {
      return;
    }
    createChannel();
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.noticon)
        .setContentTitle(localizablesInteractor.getString("bookingflow_notification_title"))
        .setContentText(localizablesInteractor.getString("bookingflow_notification_message"))
        .setStyle(new NotificationCompat.BigTextStyle()
            .bigText(localizablesInteractor.getString("bookingflow_notification_message")))
        .setContentIntent(createPendingIntent())
        .setAutoCancel(true);
    NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
    trackerController.trackAnalyticsEvent("flights_pay_page", "booking_flow_notification",
        "notification_shown");
  }

  public void cancelNotification() {
    NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
  }

  private void createChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
          localizablesInteractor.getString("bookingflow_notification_channel_name"),
          NotificationManager.IMPORTANCE_DEFAULT);
      context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
  }

  /**
   * The launcher intent brings the existing task to the front as it was left, on payment.
   */
  private PendingIntent createPendingIntent() {
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (intent == null) {
      intent = new Intent(context, SplashNavigator.class);
    }
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    return PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
  }
}
