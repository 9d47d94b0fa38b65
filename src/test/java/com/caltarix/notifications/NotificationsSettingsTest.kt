package com.caltarix.notifications

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.AsyncExecutor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.notifications.data.datasources.GetNotificationsTypeStatusFromLocal
import com.caltarix.notifications.data.datasources.SetNotificationsTypeStatusInLocal
import com.caltarix.notifications.data.repositories.NotificationsStatusRepositoryImpl
import com.caltarix.notifications.domain.interactors.IsNotificationsTypeEnabledInOSInteractor
import com.caltarix.notifications.domain.interactors.IsNotificationsTypeEnabledInteractor
import com.caltarix.notifications.domain.interactors.SetSupportedNotificationsChannelStatusInteractor
import com.caltarix.notifications.domain.interactors.ShowBookingsStatusNotificationsAlertInteractor
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.presentation.models.NotificationsSettingsItemUiModel
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsItemPresenter
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsPresenter
import com.caltarix.presentation.cards.model.Card
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsSettingsTest {

    private val seen = mutableListOf<String>()
    private val osStatus = mutableMapOf<String, NotificationsTypeStatus>()
    private var loggedIn = true
    private var bookingsProvider: (Boolean) -> Either<DomainError, Boolean> = { Either.Right(it) }

    private inline fun <reified T> proxy(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args.orEmpty())
        } as T

    private val preferences = PreferencesController(ApplicationProvider.getApplicationContext())
    private val repository = NotificationsStatusRepositoryImpl(
        GetNotificationsTypeStatusFromLocal(preferences),
        SimpleSource { osStatus[it.channelPreferencesKey] ?: NotificationsTypeStatus.ENABLED },
        SetNotificationsTypeStatusInLocal(preferences)
    )
    private val localizables = proxy<GetLocalizablesInterface> { _, args -> args[0] }
    private val tracker = proxy<TrackerController> { name, args -> seen.add("$name ${args.last()}"); null }
    private val session = proxy<SessionController> { _, _ -> loggedIn }

    private val itemView = object : NotificationsSettingsItemPresenter.View {
        override fun renderData(item: NotificationsSettingsItemUiModel) {
            seen.add("render ${item.itemChecked}")
        }

        override fun setSwitchStatus(enabled: Boolean) {
            seen.add("switch $enabled")
        }
    }
    private val screen = object : NotificationsSettingsPresenter.View {
        override fun configureToolbar(title: String) = Unit
        override fun update(items: List<Card<*>>) {
            seen.add(items.joinToString { it.type.name + ((it.model as? SupportedNotificationsChannels)?.channelPreferencesKey ?: "") })
        }
    }

    private fun itemFor(channel: SupportedNotificationsChannels) = NotificationsSettingsItemPresenter(
        WeakReference(itemView),
        localizables,
        IsNotificationsTypeEnabledInteractor(repository),
        SetSupportedNotificationsChannelStatusInteractor(
            mapOf("notification_status_booking_status" to { enabled: Boolean -> bookingsProvider(enabled) }),
            repository
        ),
        AsyncExecutor(Dispatchers.Unconfined, Dispatchers.Unconfined),
        { seen.add("android settings") },
        tracker
    ).apply { setSupportedNotificationsChannels(channel) }

    private fun settingsScreen() = NotificationsSettingsPresenter(
        WeakReference(screen), localizables, session, IsNotificationsTypeEnabledInOSInteractor(repository),
        ShowBookingsStatusNotificationsAlertInteractor(repository, session), { seen.add("alert reset") }, tracker
    )

    @Test
    fun switchingDealsOffIsStoredTrackedAndShownOnTheNextVisit() {
        itemFor(SupportedNotificationsChannels.DealsChannel()).onSwitchChanged(false)
        itemFor(SupportedNotificationsChannels.DealsChannel())

        assertEquals(
            listOf(
                "render true",
                "trackAnalyticsEvent my_area_notifications_disable_discounts",
                "switch false",
                "render false"
            ),
            seen
        )
    }

    @Test
    fun aChannelBlockedInTheOsOpensTheAndroidSettingsAndKeepsItsSwitch() {
        osStatus["notification_status_deals"] = NotificationsTypeStatus.CHANNEL_DISABLED_IN_OS
        itemFor(SupportedNotificationsChannels.DealsChannel()).onSwitchChanged(true)

        assertEquals(listOf("render false", "android settings", "switch false"), seen)
    }

    @Test
    fun aProviderRefusingTheChangeResetsTheSwitchWithoutStoringIt() {
        bookingsProvider = { Either.Left(object : DomainError {}) }
        itemFor(SupportedNotificationsChannels.BookingStatusChannel()).onSwitchChanged(false)

        assertEquals(listOf("render true", "switch true"), seen)
    }

    @Test
    fun theScreenListsBookingUpdatesOnlyToLoggedInUsersAndWarnsWhenTheyAreOff() {
        settingsScreen().initPresenter()
        preferences.saveBooleanValue("notification_status_booking_status", false)
        settingsScreen().refresh()
        loggedIn = false
        settingsScreen().initPresenter()
        osStatus["notification_status_default"] = NotificationsTypeStatus.ALL_DISABLED_IN_OS
        settingsScreen().initPresenter()

        assertEquals(
            listOf(
                "TITLE, NOTIFICATION_TYPEnotification_status_booking_status, NOTIFICATION_TYPEnotification_status_deals",
                "TITLE, NOTIFICATION_TYPEnotification_status_booking_status, BOOKING_STATUS_TOOLTIP, NOTIFICATION_TYPEnotification_status_deals",
                "alert reset",
                "TITLE, NOTIFICATION_TYPEnotification_status_deals",
                "ALL_NOTIFICATIONS_DISABLED_AT_OS"
            ),
            seen
        )
    }
}
