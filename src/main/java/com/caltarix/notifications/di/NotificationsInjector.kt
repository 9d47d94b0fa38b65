/*
 * Builds the notifications feature's object graph by hand. Each provide method constructs a fresh
 * chain of data sources, repositories, interactors and presenters from the constructor's
 * collaborators. Nothing is cached, so two calls never return the same instance. Control flows
 * from the public and internal entry points down through private helpers. For example, a presenter
 * pulls in interactors, which pull in a NotificationsStatusRepositoryImpl, which pulls in
 * preference-backed sources and a NotificationManager built from the given Context. The only
 * objects shared between graphs are the constructor arguments, such as
 * preferencesControllerInterface, sessionController and executor, and no method depends on another
 * having run first.
 */
package com.caltarix.notifications.di

import android.app.Activity
import android.content.Context

import androidx.appcompat.view.ContextThemeWrapper

import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.repositories.UpdateableWithParam
import com.caltarix.notifications.data.NotificationManager
import com.caltarix.notifications.data.datasources.GetNotificationsTypeStatusFromLocal
import com.caltarix.notifications.data.datasources.GetNotificationsTypeStatusFromOS
import com.caltarix.notifications.data.datasources.NotificationsAlertsDataSource
import com.caltarix.notifications.data.datasources.NotificationsAlertsDataSourceImpl
import com.caltarix.notifications.data.datasources.NotificationsDomainEventsNetController
import com.caltarix.notifications.data.datasources.NotificationsNetController
import com.caltarix.notifications.data.datasources.SetNotificationsTypeStatusInLocal
import com.caltarix.notifications.data.repositories.CreateDefaultNotificationsChannelRepository
import com.caltarix.notifications.data.repositories.CreateNotificationsChannelRepository
import com.caltarix.notifications.data.repositories.MSLProviderNotificationsRepository
import com.caltarix.notifications.data.repositories.NotificationsAlertsRepositoryImpl
import com.caltarix.notifications.data.repositories.NotificationsBookingsRepository
import com.caltarix.notifications.data.repositories.NotificationsDomainEventsRepositoryImpl
import com.caltarix.notifications.data.repositories.NotificationsStatusRepositoryImpl
import com.caltarix.notifications.domain.interactors.AppLaunchedEventInteractor
import com.caltarix.notifications.domain.interactors.CreateSupportedNotificationsChannelsInteractor
import com.caltarix.notifications.domain.interactors.GetNotificationsAlertTimeStatusInteractor
import com.caltarix.notifications.domain.interactors.GetNotificationsTypeStatusInteractor
import com.caltarix.notifications.domain.interactors.IsNotificationsTypeEnabledInOSInteractor
import com.caltarix.notifications.domain.interactors.IsNotificationsTypeEnabledInteractor
import com.caltarix.notifications.domain.interactors.MigrateNotificationsPreferencesKeysInteractor
import com.caltarix.notifications.domain.interactors.PreferencesChangedInteractor
import com.caltarix.notifications.domain.interactors.PushTokenChangedInteractor
import com.caltarix.notifications.domain.interactors.ResetNotificationsAlertInteractor
import com.caltarix.notifications.domain.interactors.SetSupportedNotificationsChannelStatusInteractor
import com.caltarix.notifications.domain.interactors.ShowBookingsStatusNotificationsAlertInteractor
import com.caltarix.notifications.domain.interactors.ShowMyTripDetailsNotificationsAlertInteractor
import com.caltarix.notifications.domain.interactors.ShowMyTripsListNotificationsAlertInteractor
import com.caltarix.notifications.domain.interactors.ShowProfileNotificationsAlertInteractor
import com.caltarix.notifications.domain.interactors.UpdateNotificationsAlertCardInteractor
import com.caltarix.notifications.domain.interactors.UpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor
import com.caltarix.notifications.domain.interactors.UpdateNotificationsProvidersInteractor
import com.caltarix.notifications.domain.interactors.UserLoggedOutInteractor
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsAlertsRepository
import com.caltarix.notifications.domain.repositories.NotificationsDomainEventsRepository
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository
import com.caltarix.notifications.presentation.navigation.AndroidSettingsPage
import com.caltarix.notifications.presentation.navigation.NotificationsSettingsPage
import com.caltarix.notifications.presentation.presenters.NotificationsAlertBottomSheetPresenter
import com.caltarix.notifications.presentation.presenters.NotificationsAlertCardPresenter
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsBenefitsPresenter
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsItemPresenter
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsLabelPresenter
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsPresenter
import com.caltarix.notifications.presentation.presenters.NotificationsSettingsTitlePresenter
import com.caltarix.notifications.thirdparties.AppsFlyerFacade
import com.caltarix.notifications.thirdparties.SmoochFacade
import com.caltarix.ui.image.CaltarixImageLoader

import java.lang.ref.WeakReference

/**
 * Stores the collaborators supplied by the caller and passes each one down unchanged, so whoever
 * constructs the injector owns their lifetimes. imageLoader, sessionController and
 * notificationsDefaultIntentClass are also handed back through internal getters.
 * externalDependencies is asked for the bookings repository on every use rather than once.
 */
class NotificationsInjector(
    private val localizables: GetLocalizablesInterface,
    private val configuration: Configuration,
    private val sessionController: SessionController,
    private val notificationsDefaultIntentClass: Class<out Activity>,
    private val preferencesControllerInterface: PreferencesControllerInterface,
    private val serviceProvider: ServiceProvider,
    private val headerHelper: HeaderHelperInterface,
    private val executor: Executor,
    private val defaultSettingsController: DefaultSettingsController,
    private val trackerController: TrackerController,
    private val imageLoader: CaltarixImageLoader<*>,
    private val externalDependencies: NotificationsDependencies,
    private val contextThemeWrapper: ContextThemeWrapper
) {
    /**
     * Returns the interactor typed only as () -> Unit, so callers simply invoke it. Each call
     * builds two separate NotificationManager instances from the same context, one for the
     * default-channel repository and one for the other channels repository.
     */
    fun provideCreateSupportedNotificationsChannelsInteractor(context: Context): () -> Unit =
        CreateSupportedNotificationsChannelsInteractor(
            provideCreateDefaultNotificationsChannelRepository(context),
            provideCreateNotificationsChannelRepository(context),
            localizables
        )

    /**
     * Every call makes a new NotificationManager. The helpers in this class that need one each
     * call this method, so no two repositories share a manager.
     */
    fun provideNotificationManager(context: Context) = NotificationManager(context, localizables, configuration,
        contextThemeWrapper)

    /**
     * The app-launched interactor is the only one of the four domain-event interactors that also
     * receives configuration. The others get a subset of sessionController and
     * defaultSettingsController. All four run on the shared executor.
     */
    fun provideAppLaunchedInteractor(): () -> Unit = AppLaunchedEventInteractor(
        provideNotificationDomainEventsRepository(),
        executor,
        configuration,
        sessionController,
        defaultSettingsController
    )

    /**
     * Gets its own events repository and net controller, the session, and the executor; it does
     * not receive defaultSettingsController.
     */
    fun providePushTokenChangedInteractor(): () -> Unit = PushTokenChangedInteractor(
        provideNotificationDomainEventsRepository(),
        executor,
        sessionController
    )

    /**
     * Takes defaultSettingsController but not the session, unlike the push-token variant.
     */
    fun providePreferencesChangedInteractor(): () -> Unit = PreferencesChangedInteractor(
        provideNotificationDomainEventsRepository(),
        executor,
        defaultSettingsController
    )

    /**
     * Needs only the events repository and the executor; no session or settings data is passed in.
     */
    fun provideUserLoggedOutInteractor(): () -> Unit = UserLoggedOutInteractor(
        provideNotificationDomainEventsRepository(),
        executor
    )

    /**
     * Module-internal getter that returns the constructor's instance as given. The alert
     * interactors below read the session through it, so they all share that one controller.
     */
    internal fun provideSessionController() = sessionController

    /**
     * Returns the Activity class passed at construction, unchanged.
     */
    internal fun provideNotificationsDefaultIntentClass() = notificationsDefaultIntentClass

    // Channels
    private fun provideCreateDefaultNotificationsChannelRepository(context: Context) =
        CreateDefaultNotificationsChannelRepository(provideNotificationManager(context))

    private fun provideCreateNotificationsChannelRepository(context: Context) =
        CreateNotificationsChannelRepository(provideNotificationManager(context))

    // Status
    private fun provideNotificationsStatusRepository(context: Context): NotificationsStatusRepository =
        NotificationsStatusRepositoryImpl(
            provideGetNotificationsTypeStatusFromLocal(),
            provideGetNotificationsTypeStatusFromOS(context),
            provideSetNotificationsTypeStatusInLocal()
        )

    /**
     * Builds a new repository and a new NotificationsDomainEventsNetController on each call, so
     * the four event interactors never share one.
     */
    private fun provideNotificationDomainEventsRepository(): NotificationsDomainEventsRepository =
        NotificationsDomainEventsRepositoryImpl(
            provideNotificationsDomainEventsController()
        )

    /**
     * This local reader and the writer below are distinct objects but wrap the same
     * preferencesControllerInterface, so both work against one backing store.
     */
    private fun provideGetNotificationsTypeStatusFromLocal(): SimpleSource<SupportedNotificationsChannels, NotificationsTypeStatus> =
        GetNotificationsTypeStatusFromLocal(
            preferencesControllerInterface
        )

    /**
     * The OS-side source is the only part of the status repository that needs a Context, because
     * it goes through a new NotificationManager. Every provider that builds a status repository
     * therefore takes a context parameter.
     */
    private fun provideGetNotificationsTypeStatusFromOS(context: Context): SimpleSource<SupportedNotificationsChannels, NotificationsTypeStatus> =
        GetNotificationsTypeStatusFromOS(
            provideNotificationManager(context)
        )

    /**
     * Besides feeding the status repository, this writer is also handed directly to the migration
     * interactor, outside any status repository.
     */
    private fun provideSetNotificationsTypeStatusInLocal(): UpdateableWithParam<SupportedNotificationsChannels, Boolean> =
        SetNotificationsTypeStatusInLocal(
            preferencesControllerInterface
        )

    // Interactors

    fun provideMigrateNotificationsPreferencesKeysInteractor(): () -> Unit = MigrateNotificationsPreferencesKeysInteractor(
        preferencesControllerInterface,
        provideSetNotificationsTypeStatusInLocal()
    )

    /**
     * Typed as (String) -> Boolean: callers pass a String and get a Boolean back. It reads through
     * its own status repository, and therefore through its own NotificationManager.
     */
    private fun provideIsNotificationsTypeEnabledInteractor(context: Context): (String) -> Boolean =
        IsNotificationsTypeEnabledInteractor(
            provideNotificationsStatusRepository(context)
        )

    /**
     * Wraps the context in a Page<Unit>. The benefits, item, alert card and bottom sheet
     * presenters each receive a separate instance.
     */
    private fun provideAndroidSettingsPage(context: Context): Page<Unit> = AndroidSettingsPage(context)

    /**
     * Combines the provider lists with a status repository, the session and the executor. With the
     * lists as built below, the bookings-status list holds exactly one function, the MSL provider
     * repository.
     */
    fun provideUpdateNotificationsProvidersInteractor(context: Context): () -> Unit =
        UpdateNotificationsProvidersInteractor(
            provideDealsProviderNotificationsList(),
            provideBookingsStatusProviderNotificationsList(),
            provideNotificationsStatusRepository(context),
            sessionController,
            executor
        )

    private fun provideDealsProviderNotificationsList(): List<(Boolean) -> Either<DomainError, Boolean>> = emptyList() // Not Implemented

    /**
     * A one-element list. Each call yields a new MSL repository with its own net controller.
     */
    private fun provideBookingsStatusProviderNotificationsList(): List<(Boolean) -> Either<DomainError, Boolean>> =
        listOf(provideMSLProviderNotificationsRepository())

    /**
     * Public and typed as (Boolean) -> Either<DomainError, Boolean>, the same shape used by both
     * the provider list and the provider map, so one factory serves both. Each call constructs a
     * fresh NotificationsNetController.
     */
    fun provideMSLProviderNotificationsRepository(): (Boolean) -> Either<DomainError, Boolean> =
        MSLProviderNotificationsRepository(
            provideNotificationsNetController(),
            sessionController
        )

    // Data sources
    private fun provideNotificationsNetController(): NotificationsNetController =
        NotificationsNetController(
            serviceProvider,
            headerHelper
        )

    /**
     * Built from the same serviceProvider and headerHelper as NotificationsNetController, but as a
     * separate object that feeds only the domain-events repository.
     */
    private fun provideNotificationsDomainEventsController(): NotificationsDomainEventsNetController =
        NotificationsDomainEventsNetController(
            serviceProvider,
            headerHelper
        )

    // Notifications Settings Presenters
    private fun provideIsNotificationsTypeEnabledInOSInteractor(context: Context) =
        IsNotificationsTypeEnabledInOSInteractor(
            provideNotificationsStatusRepository(context)
        )

    /**
     * Assembles the largest graph in this class. Four interactors (enabled-in-OS, show bookings
     * status, show profile and reset) each build their own status repository, which makes 4
     * NotificationManager instances from one context. Three alerts repositories come from show
     * profile, reset and the first-time update. The view is held through a WeakReference, so the
     * presenter alone does not keep it reachable.
     */
    internal fun provideNotificationsSettingsLabelPresenter(
        view: NotificationsSettingsLabelPresenter.View,
        context: Context
    ) = NotificationsSettingsLabelPresenter(
        view = WeakReference(view),
        localizablesInterface = localizables,
        isNotificationsTypeEnabledInOSInteractor = provideIsNotificationsTypeEnabledInOSInteractor(context),
        showBookingsStatusNotificationsAlertInteractor = provideShowBookingsStatusNotificationsAlertInteractor(context),
        showProfileNotificationsAlertInteractor = provideShowProfileNotificationsAlertInteractor(context),
        resetProfileNotificationsAlertInteractor = provideResetNotificationsAlertInteractor(context),
        updateNotificationsAlertFirstTimeAndOneWeekLaterInteractor =
        provideUpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor(),
        notificationsSettingsPage = provideNotificationsSettingsPage(context)
    )

    /**
     * Unlike the Android settings page, this is an AutoPage<Unit>, and only the label presenter
     * receives it.
     */
    private fun provideNotificationsSettingsPage(context: Context): AutoPage<Unit> =
        NotificationsSettingsPage(context)

    /**
     * Reuses the enabled-in-OS, bookings-status and reset recipes from the label presenter but
     * builds new instances: 3 status repositories and 1 alerts repository per call. It also
     * receives sessionController and trackerController directly.
     */
    internal fun provideNotificationsSettingsPresenter(
        view: NotificationsSettingsPresenter.View,
        context: Context
    ) = NotificationsSettingsPresenter(
        view = WeakReference(view),
        localizablesInterface = localizables,
        sessionController = sessionController,
        isNotificationsTypeEnabledInOSInteractor = provideIsNotificationsTypeEnabledInOSInteractor(context),
        showBookingsStatusNotificationsAlertInteractor = provideShowBookingsStatusNotificationsAlertInteractor(context),
        resetProfileNotificationsAlertInteractor = provideResetNotificationsAlertInteractor(context),
        trackerController = trackerController
    )

    /**
     * Needs only the view and localizables, so it is the one presenter provider that takes no
     * context.
     */
    internal fun provideNotificationsSettingsTitlePresenter(
        view: NotificationsSettingsTitlePresenter.View
    ) = NotificationsSettingsTitlePresenter(
        view = WeakReference(view),
        localizablesInterface = localizables
    )

    /**
     * Reads status through the (String) -> Boolean interactor and writes it through the set-status
     * interactor. Each of these builds its own status repository, so one call creates 2
     * NotificationManager instances, plus an MSL provider through the provider map.
     */
    internal fun provideNotificationsSettingsItemPresenter(
        view: NotificationsSettingsItemPresenter.View,
        context: Context
    ) = NotificationsSettingsItemPresenter(
        view = WeakReference(view),
        localizablesInterface = localizables,
        isNotificationsTypeEnabledInteractor = provideIsNotificationsTypeEnabledInteractor(context),
        setSupportedNotificationsChannelStatusInteractor =
        provideSetSupportedNotificationsChannelStatusInteractor(context),
        executor = executor,
        androidSettingsPage = provideAndroidSettingsPage(context),
        trackerController = trackerController
    )

    /**
     * Receives the provider map for remote updates and a status repository for local state. A new
     * map, and with it a new MSL repository, is built on every call.
     */
    private fun provideSetSupportedNotificationsChannelStatusInteractor(context: Context) =
        SetSupportedNotificationsChannelStatusInteractor(
            notificationsProviders = provideNotificationsProviderMap(),
            notificationsStatusRepository = provideNotificationsStatusRepository(context)
        )

    /**
     * Only the key "notification_status_booking_status" has a provider. Its value is the same kind
     * of function that the bookings-status list holds.
     */
    private fun provideNotificationsProviderMap(): Map<String, (Boolean) -> Either<DomainError, Boolean>> =
        mapOf("notification_status_booking_status" to provideMSLProviderNotificationsRepository())

    /**
     * Beyond localizables, this presenter needs only the page and the tracker; no interactor or
     * repository is built.
     */
    internal fun provideNotificationsSettingsBenefitsPresenter(
        view: NotificationsSettingsBenefitsPresenter.View,
        context: Context
    ) = NotificationsSettingsBenefitsPresenter(
        view = WeakReference(view),
        localizablesInterface = localizables,
        androidSettingsPage = provideAndroidSettingsPage(context),
        trackerController = trackerController
    )

    // Notifications Alerts Presenters
    private fun provideShowBookingsStatusNotificationsAlertInteractor(context: Context) =
        ShowBookingsStatusNotificationsAlertInteractor(
            notificationsStatusRepository = provideNotificationsStatusRepository(context),
            sessionController = provideSessionController()
        )

    /**
     * Takes four inputs: a status repository, the session, the bookings repository from
     * externalDependencies, and an alerts repository. The trip-list and trip-details interactors
     * below take the same four.
     */
    private fun provideShowProfileNotificationsAlertInteractor(context: Context) =
        ShowProfileNotificationsAlertInteractor(
            notificationsStatusRepository = provideNotificationsStatusRepository(context),
            sessionController = provideSessionController(),
            bookingRepositoryNotifications = provideNotificationsBookingsRepository(),
            notificationsAlertsRepository = provideNotificationsAlertsRepository()
        )

    /**
     * Alert state is kept through preferencesControllerInterface, the same controller the local
     * status sources wrap.
     */
    private fun provideNotificationsAlertsDataSource(): NotificationsAlertsDataSource =
        NotificationsAlertsDataSourceImpl(preferencesControllerInterface)

    /**
     * Every alert interactor calls this, so each gets a distinct repository and data source
     * instance.
     */
    private fun provideNotificationsAlertsRepository(): NotificationsAlertsRepository =
        NotificationsAlertsRepositoryImpl(provideNotificationsAlertsDataSource())

    /**
     * Public and typed as () -> Unit. It combines a status repository with an alerts repository,
     * so one call also builds a NotificationManager from the context.
     */
    fun provideResetNotificationsAlertInteractor(context: Context): () -> Unit =
        ResetNotificationsAlertInteractor(
            notificationsStatusRepository = provideNotificationsStatusRepository(context),
            notificationsAlertsRepository = provideNotificationsAlertsRepository()
        )

    /**
     * Needs no context because it touches only the alerts repository.
     */
    private fun provideUpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor() =
        UpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor(
            notificationsAlertsRepository = provideNotificationsAlertsRepository()
        )

    /**
     * Delegates to externalDependencies on each call, so which instance is returned, and how long
     * it lives, is decided there.
     */
    private fun provideNotificationsBookingsRepository(): NotificationsBookingsRepository =
        externalDependencies.provideNotificationBookingRepository()

    /**
     * Typed as () -> Boolean, so callers get a yes/no answer by invoking it. It is built from the
     * same four inputs as the profile alert interactor.
     */
    fun provideShowMyTripsListNotificationsAlertInteractor(context: Context): () -> Boolean =
        ShowMyTripsListNotificationsAlertInteractor(
            notificationsStatusRepository = provideNotificationsStatusRepository(context),
            sessionController = provideSessionController(),
            bookingRepositoryNotifications = provideNotificationsBookingsRepository(),
            notificationsAlertsRepository = provideNotificationsAlertsRepository()
        )

    /**
     * Builds 2 status repositories (for get status and set status) and 1 alerts repository. The
     * set-status interactor also brings in a new MSL provider.
     */
    internal fun provideNotificationsAlertCardPresenter(
        view: NotificationsAlertCardPresenter.View,
        context: Context
    ) = NotificationsAlertCardPresenter(
        view = WeakReference(view),
        localizablesInterface = localizables,
        updateNotificationsAlertCardInteractor = provideUpdateNotificationsAlertCardInteractor(),
        getNotificationsTypeStatusInteractor = provideGetNotificationsTypeStatusInteractor(context),
        setSupportedNotificationsChannelStatusInteractor = provideSetSupportedNotificationsChannelStatusInteractor(context),
        androidSettingsPage = provideAndroidSettingsPage(context),
        executor = executor,
        trackerController = trackerController
    )

    /**
     * Gets its own alerts repository; no context is involved.
     */
    private fun provideUpdateNotificationsAlertCardInteractor() =
        UpdateNotificationsAlertCardInteractor(
            notificationsAlertsRepository = provideNotificationsAlertsRepository()
        )

    /**
     * Wraps one new status repository, which means one new NotificationManager from the context.
     */
    private fun provideGetNotificationsTypeStatusInteractor(context: Context) =
        GetNotificationsTypeStatusInteractor(
            notificationsStatusRepository = provideNotificationsStatusRepository(context)
        )

    /**
     * Builds 2 status repositories and 2 alerts repositories (for the first-time update and the
     * alert time status). It also gets the MSL provider through the set-status interactor.
     */
    internal fun provideNotificationsAlertBottomSheetPresenter(
        view: NotificationsAlertBottomSheetPresenter.View,
        context: Context
    ) = NotificationsAlertBottomSheetPresenter(
        view = WeakReference(view),
        localizablesInterface = localizables,
        getNotificationsTypeStatusInteractor = provideGetNotificationsTypeStatusInteractor(context),
        setSupportedNotificationsChannelStatusInteractor = provideSetSupportedNotificationsChannelStatusInteractor(context),
        updateNotificationsAlertFirstTimeAndOneWeekLaterInteractor =
        provideUpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor(),
        androidSettingsPage = provideAndroidSettingsPage(context),
        executor = executor,
        trackerController = trackerController,
        getNotificationsAlertTimeStatusInteractor = provideGetNotificationsAlertTimeStatusInteractor()
    )

    /**
     * Same inputs and the same () -> Boolean shape as the trip-list provider, built fresh on each
     * call.
     */
    fun provideShowMyTripsDetailsNotificationsAlertInteractor(context: Context): () -> Boolean =
        ShowMyTripDetailsNotificationsAlertInteractor(
            notificationsStatusRepository = provideNotificationsStatusRepository(context),
            sessionController = provideSessionController(),
            bookingRepositoryNotifications = provideNotificationsBookingsRepository(),
            notificationsAlertsRepository = provideNotificationsAlertsRepository()
        )

    /**
     * Returned by its concrete type, wrapping a new alerts repository.
     */
    private fun provideGetNotificationsAlertTimeStatusInteractor() =
        GetNotificationsAlertTimeStatusInteractor(provideNotificationsAlertsRepository())

    /**
     * Returns the constructor's loader as given; its type argument stays unknown to callers.
     */
    internal fun provideImageLoader(): CaltarixImageLoader<*> = imageLoader

    /**
     * Each call creates a new facade over the injector's contextThemeWrapper, the same wrapper
     * that NotificationManager receives.
     */
    fun provideSmoochFacade() = SmoochFacade(
        contextThemeWrapper = contextThemeWrapper
    )

    /**
     * Like the other facade, this is a new instance per call over the shared contextThemeWrapper.
     */
    fun provideAppsFlyerFacade() = AppsFlyerFacade(
        contextThemeWrapper = contextThemeWrapper
    )
}
