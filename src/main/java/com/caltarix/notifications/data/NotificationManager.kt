/*
 * Builds and posts system notifications and manages their channels, looking up channel ids, names
 * and descriptions through the localizables interactor by resource entry name. showNotification
 * resolves the requested channel, falling back to the default channel id when that channel has not
 * been created, then sets title, text, optional picture and a tap PendingIntent before posting.
 * The createNotificationChannel overloads all end in the string-based one, which does nothing
 * below API 26, for an empty id or name, or for an existing channel unless forced. Status checks
 * put the app-wide OS switch ahead of a per-channel importance check.
 */
package com.caltarix.notifications.data

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.Configuration
import com.caltarix.notifications.R
import com.caltarix.notifications.di.NotificationsInjector
import com.caltarix.notifications.di.NotificationsInjectorProvider
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.ui.extensions.getAttributeColor
import com.caltarix.ui.image.CaltarixImageLoader
import java.util.Calendar

class NotificationManager(
  private val context: Context,
  private val localizablesInteractor: GetLocalizablesInterface,
  private val configuration: Configuration,
  private val contextThemeWrapper: ContextThemeWrapper
) {

  /**
   * The cast needs the given context to implement NotificationsInjectorProvider; otherwise the
   * first access throws ClassCastException, which happens only when a default intent class or the
   * image loader is first needed.
   */
  private val dependencyInjector: NotificationsInjector by lazy {
    (context as NotificationsInjectorProvider).getNotificationsInjector()
  }

  private val notificationManager: NotificationManagerCompat by lazy {
    NotificationManagerCompat.from(context)
  }

  private val imageLoader: CaltarixImageLoader<*> by lazy {
    dependencyInjector.provideImageLoader()
  }

  /**
   * The default id is evaluated on each call from the current time, truncated to its low 32 bits,
   * so it can be negative, and calls without an id usually post separate notifications rather than
   * replacing one.
   */
  fun showNotification(
    notificationId: Int = Calendar.getInstance().timeInMillis.toInt(),
    title: String? = null,
    content: String,
    supportedNotificationsChannel: SupportedNotificationsChannels,
    intent: Intent? = null,
    isBroadcast: Boolean = false,
    imageUrl: String? = null
  ) {
    val channelId = localizablesInteractor.getString(supportedNotificationsChannel.channelIdResourceName)

    val mBuilder = NotificationCompat.Builder(context, getFinalChannelIdFrom(channelId)).apply {
      setSmallIcon(getSmallIcon())
      setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
      setContentTitle(title ?: configuration.brandVisualName)
      setContentText(content)
      setStyle(NotificationCompat.BigTextStyle().bigText(content))
      // Without an intent, tapping opens the injector's default activity class; isBroadcast only
      // chooses between a broadcast and an activity PendingIntent.
      setContentIntent(createPendingIntent(intent ?: Intent(context, dependencyInjector.provideNotificationsDefaultIntentClass()), isBroadcast))
      // A later setStyle replaces the BigTextStyle, so with an image the expanded view shows the
      // picture instead of the full text; the bitmap is loaded inside this call before posting.
      imageUrl?.let {
        setStyle(NotificationCompat.BigPictureStyle().bigPicture(imageLoader.loadBitmap(imageUrl)))
      }
      setDefaults(Notification.DEFAULT_ALL)
      setAutoCancel(true)
      color = contextThemeWrapper.resources.getAttributeColor(R.attr.colorPrimary, contextThemeWrapper)
    }

    // Posting again with an id that is already shown replaces that notification.
    notificationManager.notify(notificationId, mBuilder.build())
  }

  // Falls back to the default channel when the requested one has not been created yet.
  private fun getFinalChannelIdFrom(channelId: String): String {
    var finalChannelId = channelId
    if (!isChannelAlreadyCreated(channelId)) {
      // The default id is found by turning the resource id into its entry name and looking that up
      // through the interactor. Below API 26 isChannelAlreadyCreated is always false, so this
      // fallback is always taken there.
      finalChannelId = localizablesInteractor.getString(context.resources.getResourceEntryName(R.string.fcm_default_notification_channel_id))
    }
    return finalChannelId
  }

  private fun createPendingIntent(
    intent: Intent,
    isBroadcast: Boolean = false
  ): PendingIntent {
    // From API 23 the PendingIntent is also immutable; on every level FLAG_UPDATE_CURRENT replaces
    // the extras of a matching earlier PendingIntent with the ones given here.
    val pendingFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    } else {
      PendingIntent.FLAG_UPDATE_CURRENT
    }
    // The request code is fixed at 1, so intents that compare equal by action, data, type and
    // component share one PendingIntent, and FLAG_UPDATE_CURRENT gives all of them the extras of
    // the latest call.
    return if (isBroadcast) {
      PendingIntent.getBroadcast(context, 1, intent, pendingFlag)
    } else {
      PendingIntent.getActivity(context, 1, intent, pendingFlag)
    }
  }

  @TargetApi(Build.VERSION_CODES.O)
  internal fun createDefaultNotificationChannel() {
    // The runtime check does the real gating; @TargetApi only affects lint.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val defaultChannel = SupportedNotificationsChannels.DefaultChannel()
      createNotificationChannel(
        channelId = localizablesInteractor.getString(defaultChannel.channelIdResourceName),
        channelName = localizablesInteractor.getString(defaultChannel.channelNameResourceName),
        channelDescription = if (defaultChannel.channelDescriptionResourceName.isNotEmpty()) localizablesInteractor.getString(defaultChannel.channelDescriptionResourceName) else ""
      )
    }
  }

  @TargetApi(Build.VERSION_CODES.O)
  internal fun createNotificationChannel(
    channelIdResourceId: Int,
    channelNameResourceId: Int,
    channelDescriptionResourceId: Int = 0,
    importance: Int = NotificationManagerCompat.IMPORTANCE_DEFAULT
  ) {
    // Each resource id becomes its entry name before the lookup, and getResourceEntryName throws
    // for an unknown id. A description id of 0 or less means no description.
    createNotificationChannel(
      channelId = localizablesInteractor.getString(context.resources.getResourceEntryName(channelIdResourceId)),
      channelName = localizablesInteractor.getString(context.resources.getResourceEntryName(channelNameResourceId)),
      channelDescription = if (channelDescriptionResourceId > 0) localizablesInteractor.getString(context.resources.getResourceEntryName(channelDescriptionResourceId)) else "",
      importance = importance
    )
  }

  @TargetApi(Build.VERSION_CODES.O)
  internal fun createNotificationChannel(
    channelId: String,
    channelName: String,
    channelDescription: String = "",
    importance: Int = NotificationManagerCompat.IMPORTANCE_DEFAULT,
    forceCreate: Boolean = false
  ) {
    // With forceCreate, an existing id is passed to the system again, which updates that channel
    // instead of adding a second one.
    if (channelId.isNotEmpty() && channelName.isNotEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && (isChannelNotCreated(channelId) || forceCreate)) {
      val channel = NotificationChannel(channelId, channelName, importance)
      if (channelDescription.isNotEmpty()) channel.description = channelDescription
      notificationManager.createNotificationChannel(channel)
    }
  }

  @TargetApi(Build.VERSION_CODES.O)
  internal fun createNotificationChannel(supportedNotificationsChannel: SupportedNotificationsChannels) {
    val channelId = supportedNotificationsChannel.channelIdResourceName
    val channelName = supportedNotificationsChannel.channelNameResourceName
    // These flags are true when the key is missing, so the channel is created only when both id
    // and name resolve; the description is looked up without that check.
    val checkIfChannelIdLocalized = localizablesInteractor.isLocalizableNotFound(channelId)
    val checkIfChannelNameLocalized = localizablesInteractor.isLocalizableNotFound(channelName)
    if (!checkIfChannelIdLocalized && !checkIfChannelNameLocalized) {
      createNotificationChannel(
        channelId = localizablesInteractor.getString(supportedNotificationsChannel.channelIdResourceName),
        channelName = localizablesInteractor.getString(supportedNotificationsChannel.channelNameResourceName),
        channelDescription = localizablesInteractor.getString(supportedNotificationsChannel.channelDescriptionResourceName)
      )
    }
  }

  internal fun getNotificationChannelStatus(supportedNotificationsChannel: SupportedNotificationsChannels): NotificationsTypeStatus {
    return when {
      // The OS-wide switch is checked first, so ALL_DISABLED_IN_OS is returned even if the channel
      // is also disabled.
      !isNotificationsEnabledInOS() -> NotificationsTypeStatus.ALL_DISABLED_IN_OS
      isChannelDisabled(localizablesInteractor.getString(supportedNotificationsChannel.channelIdResourceName)) -> NotificationsTypeStatus.CHANNEL_DISABLED_IN_OS
      else -> NotificationsTypeStatus.ENABLED
    }
  }

  fun isNotificationsEnabledInOS(): Boolean = notificationManager.areNotificationsEnabled()

  @TargetApi(Build.VERSION_CODES.O)
  private fun isChannelAlreadyCreated(channelId: String): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(channelId) != null
  }

  private fun isChannelNotCreated(channelId: String) = !isChannelAlreadyCreated(channelId)

  private fun isChannelEnabled(channelId: String): Boolean {
    var isEnabled = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = notificationManager.getNotificationChannel(channelId)
      // A channel that does not exist counts as enabled, as does every channel below API 26.
      isEnabled = channel == null || channel.importance != NotificationManagerCompat.IMPORTANCE_NONE
    }
    return isEnabled
  }

  private fun isChannelDisabled(channelId: String) = !isChannelEnabled(channelId)

  private fun getSmallIcon(): Int {
    return R.drawable.noticon
  }
}
