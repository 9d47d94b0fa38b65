/*
 * Runs the splash screen's start-up work and decides where the app goes next. Construction records
 * crash-report keys, sets up and migrates notification settings, fetches remote config and starts
 * a token migration that may redirect to login. After checkVersion passes, it syncs brand config,
 * localizables and A/B tests, tracks user properties and calls view.continueFlow(). Deep links,
 * home-screen shortcuts and normal launches all reach the navigator's goToOnboarding with a map of
 * extras. Launch state is read from and written to the preferences controller, and onResume
 * separately checks Prime status to decide whether the view plays the Prime animation.
 */
package com.caltarix.presentation.splash

import com.caltarix.data.ab.RemoteConfigControllerInterface
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.ExposedGetPrimePreferencesInteractor
import com.caltarix.domain.adapter.ExposedSavePrimeModeDataInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.Result
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.data.prime.ExposedPrimeModeTracker
import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.isActive
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.entities.prime.PrimePreferencesMode
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.usecases.Callback
import com.caltarix.domain.usecases.SyncBrandConfigurationInteractor
import com.caltarix.extensions.putIfNotNull
import com.caltarix.interactors.CheckVersionInteractor
import com.caltarix.interactors.UpdateAppVersionCacheInteractor
import com.caltarix.interactors.VisitsInteractor
import com.caltarix.interactors.localizables.SyncLocalizablesInteractor
import com.caltarix.mytrips.GetStoredBookingsInteractor
import com.caltarix.presenter.BasePresenter
import com.caltarix.presenter.BaseViewInterface
import com.caltarix.presenter.contracts.navigators.SplashNavigatorInterface
import com.caltarix.tracking.interactors.TrackDefaultUserPropertiesInteractor

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Several dependencies are plain lambdas that are invoked directly, and view and navigator are
 * passed up to BasePresenter, which the code below reads as view and navigator.
 */
class SplashPresenter(
    view: View,
    navigator: SplashNavigatorInterface,
    private val coroutineScope: CoroutineScope,
    private val executor: Executor,
    private val mPreferencesController: PreferencesControllerInterface,
    private val visitsInteractor: VisitsInteractor,
    private val mTrackerControllerInterface: TrackerController,
    private val getStoredBookingsInteractor: GetStoredBookingsInteractor,
    private val updateAppVersionCacheInteractor: UpdateAppVersionCacheInteractor,
    private val remoteConfigControllerInterface: RemoteConfigControllerInterface,
    private val specialDayInteractor: SpecialDayInteractor,
    private val sessionController: SessionController,
    private val checkVersionInteractor: CheckVersionInteractor,
    private val outOfDatePage: Page<Void>,
    private val searchPage: DeepLinkPage<Search>,
    private val hotelsPage: DeepLinkPage<String>,
    private val carsPage: DeepLinkPage<String>,
    private val hotelsUrlBuilder: UrlBuilder,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val syncBrandConfigurationInteractor: SyncBrandConfigurationInteractor,
    private val createSupportedNotificationsChannelsInteractor: (() -> Unit),
    private val migrateNotificationsPreferencesKeysInteractor: (() -> Unit),
    private val updateNotificationsProvidersInteractor: (() -> Unit),
    private val updateNotificationsAlertInteractor: (() -> Unit),
    private val crashlyticsController: CrashlyticsController,
    private val trackDefaultUserPropertiesInteractor: TrackDefaultUserPropertiesInteractor,
    ssoTokenMigrationInteractor: ((() -> Unit) -> Unit),
    private val loginPage: DeepLinkPage<Void>,
    private val trackAppLaunchedInteractor: ((Boolean, Boolean) -> Unit),
    private val getPrimePreferencesInteractor: ExposedGetPrimePreferencesInteractor,
    private val primeModeTracker: ExposedPrimeModeTracker,
    private val deeplinkExtraParamKeyUrl: String,
    private val deeplinkExtraParamKeyReferrer: String,
    private val deeplinkExtraParamKeyOneLink: String,
    private val localizablesInterface: GetLocalizablesInterface,
    private val savePrimeModeDataInteractor: ExposedSavePrimeModeDataInteractor,
    private val getPrimeCD31Interactor: (() -> String),
    private val syncLocalizablesInteractor: SyncLocalizablesInteractor
) : BasePresenter<SplashPresenter.View, SplashNavigatorInterface>(view, navigator) {

    // The three public constants are keys passed to localizablesInterface.getString, so the real
    // scheme and hosts come from localized resources.
    companion object {
        const val DEEPLINK_SCHEMA = "deeplink_scheme_app_identifier"
        const val DEEPLINK_HOST_LAUNCH = "deeplink_host_launch"
        const val APPLINK_HOST_IDENTIFIER = "applink_host_identifier"

        private const val HOST_SPLITTER = "://"
        /**
         * Written as false on every presenter construction.
         */
        private const val FULL_TRANSPARENCY_FIRST_TIME = "FULL_TRANSPARENCY_FIRST_TIME"
        /**
         * Default for shouldAddDropOffCard when no value has been saved yet.
         */
        private const val ENABLED_BY_DEFAULT = true
        private val AVAILABLE_FLEX_SITES = arrayListOf("GB", "FR", "OPFR", "GOFR", "IT", "OPIT", "DE", "OPDE", "PT")
    }

    // Lists the test keys whose stored assignment equals 2, sorted by key, so {"b"=2, "a"=2,
    // "c"=1} produces "Abs in B for this user: a / b / ", with the trailing separator left in.
    private fun saveAbsInBForCrashlytics() {
        val abInfoToSend = StringBuffer()
        abInfoToSend.append("Abs in B for this user: ")
        val userAbs = mPreferencesController.allTestAssignments
        val sortedList = userAbs.toSortedMap()
        val abInB = mutableMapOf<String, Int>()

        // mutableMapOf keeps insertion order, so abInB stays in the sorted order of the keys.
        for ((abNumber, assignment) in sortedList) {
            if (assignment == 2) {
                abInB[abNumber] = assignment
            }
        }

        for ((abNumber) in abInB) {
            abInfoToSend.append("$abNumber / ")
        }

        crashlyticsController.setString("ABS_IN_B", abInfoToSend.toString())
    }

    // Crash keys are set first so that any failure in the later steps is reported with them.
    init {
        mPreferencesController.saveBooleanValue(FULL_TRANSPARENCY_FIRST_TIME, false)
        logCrashlyticsPrimeKey()
        initNotificationsChannels()
        initRemoteConfig()
        migrateNotificationsPreferences()
        updateNotificationsAlerts()
        trackDefaultUserPropertiesInteractor()
        // The login navigation only happens if the migration interactor invokes the callback it is
        // given.
        ssoTokenMigrationInteractor.invoke {
            loginPage.navigateWithParentStack(null)
        }
    }

    fun onPause() {
        executor.cancelCurrent()
    }

    fun onResume() {
        shouldShowPrimeAnimation()
    }

    // Queues the provider update, then asks the navigator for onboarding with the one-link flag as
    // a "true"/"false" string, passing toExecute wrapped in a closure, and finally caches the
    // current app version.
    fun goToNextActivity(toExecute: (() -> Unit) = SplashPresenterGoToNextActivityNoActionClosure) {
        executor.enqueueAndExecute { updateNotificationsProvidersInteractor() }
        navigateToOnboarding(mutableMapOf(deeplinkExtraParamKeyOneLink to hasOneLink().toString()), SplashPresenterGoToNextActivityRunActionClosure(toExecute))
        updateLastAppVersion()
    }

    // Returns false when the intent carries no deep link.
    private fun hasOneLink(): Boolean = view.retrieveDeepLinkFromIntent()?.let { isAppsflyerOnelink(it) } ?: false

    fun setAppLaunchedEvents(hasOneLink: Boolean) {
        trackAppLaunchedInteractor(sessionController.isLoggedIn(), hasOneLink)
    }

    // navigator!! throws if the navigator is null. Each call also builds a fresh CoroutineScope
    // with its own Job, which cancelling coroutineScope does not cancel.
    private fun navigateToOnboarding(map: Map<String, String> = mutableMapOf(), function: (() -> Unit) = SplashPresenterNavigateToOnboardingClosure) {
        navigator!!.goToOnboarding(map, function, CoroutineScope(Job()))
    }

    // Returns true only when the intent has a deep link, the view reports a deep-link action, and
    // the link is neither a one-link nor the relaunch URL. In that case the link is forwarded with
    // its referrer and with the one-link flag left at false.
    fun parseDeepLink(): Boolean {
        val deepLink = view.retrieveDeepLinkFromIntent()
        var isIntentNavigation = false
        deepLink?.let {
            if (view.isDeeplinkAction() && !isAppsflyerOnelink(deepLink) && !isRelaunchDeeplink(deepLink)) {
                onDeepLinkReceived(deepLink, view.retrieveReferrerFromIntent())
                isIntentNavigation = true
            }
        }
        return isIntentNavigation
    }

    private fun isAppsflyerOnelink(url: String): Boolean {
        return url.contains(localizablesInterface.getString(APPLINK_HOST_IDENTIFIER), ignoreCase = true)
    }

    // Exact, case-sensitive match, unlike the one-link check, which ignores case.
    private fun isRelaunchDeeplink(url: String): Boolean {
        return url == "${localizablesInterface.getString(DEEPLINK_SCHEMA)}$HOST_SPLITTER${localizablesInterface.getString(DEEPLINK_HOST_LAUNCH)}"
    }

    // Extras are filled only when the view reports a deep-link action; otherwise onboarding opens
    // with an empty map. When extras are filled, the one-link flag is always written.
    fun onDeepLinkReceived(rawUrl: String, referrer: String? = null, isAppsflyerOnelink: Boolean = false) {
        val deeplinkExtraData = mutableMapOf<String, String>()

        if (view.isDeeplinkAction()) {
            deeplinkExtraData.putIfNotNull(deeplinkExtraParamKeyUrl, rawUrl)
            deeplinkExtraData.putIfNotNull(deeplinkExtraParamKeyReferrer, referrer)
            deeplinkExtraData[deeplinkExtraParamKeyOneLink] = isAppsflyerOnelink.toString()
        }

        navigateToOnboarding(deeplinkExtraData)
    }

    fun initRemoteConfig() {
        remoteConfigControllerInterface.fetchConfig()
    }

    private fun initNotificationsChannels() {
        createSupportedNotificationsChannelsInteractor.invoke()
    }

    private fun migrateNotificationsPreferences() {
        migrateNotificationsPreferencesKeysInteractor.invoke()
    }

    private fun updateNotificationsAlerts() {
        updateNotificationsAlertInteractor.invoke()
    }

    // When no lastAppOpening is stored, it falls back to now, so diff is 0. DAYS.convert
    // truncates, so 3.9 days counts as 3. A numberOfDays value that does not parse, such as "abc",
    // leaves maxDays at 3.
    fun updateLastAppOpening(numberOfDays: String) {
        var lastOpening = System.currentTimeMillis()
        if (mPreferencesController.containsValue("lastAppOpening")) {
            lastOpening = mPreferencesController.getLongValue("lastAppOpening")
        }

        val date = Date(lastOpening)
        val today = Date()
        val diffInMilliseconds = today.time - date.time
        val diff = TimeUnit.DAYS.convert(diffInMilliseconds, TimeUnit.MILLISECONDS)
        var maxDays: Long = 3

        try {
            maxDays = numberOfDays.toLong()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

        // The flag is sticky. If the last opening was 5 days ago with maxDays 3, it becomes false
        // and stays false on every later launch, because the stored value is ANDed in.
        val shouldAddDropOffCard = mPreferencesController.getBooleanValue("shouldAddDropOffCard", ENABLED_BY_DEFAULT) && diff <= maxDays
        mPreferencesController.saveBooleanValue("shouldAddDropOffCard", shouldAddDropOffCard)

        // The new timestamp is saved only after the gap has been measured against the previous
        // one.
        mPreferencesController.saveLongValue("lastAppOpening", System.currentTimeMillis())

        updateSpecialDayPreferences()
    }

    private fun updateLastAppVersion() {
        updateAppVersionCacheInteractor.updateLastAppVersion()
    }

    // A failed booking lookup is ignored, and nothing is tracked.
    fun checkActiveBookingsOnLaunch() {
        execute(getStoredBookingsInteractor, object : Callback<List<Booking>> {
            override fun onComplete(result: Result<List<Booking>>) {
                if (result.isSuccess) {
                    addTrackerIfActiveBooking(result)
                }
            }
        })
    }

    // One event is sent per active booking, so two active bookings send it twice. result.get() is
    // only reached here after checkActiveBookingsOnLaunch has seen isSuccess.
    fun addTrackerIfActiveBooking(result: Result<List<Booking>>) {
        for (booking in result.get()) {
            if (booking.isActive()) {
                mTrackerControllerInterface.trackAnalyticsEvent(
                    "launch_events",
                    "launch_events",
                    "session_with_active_bookings"
                )
            }
        }
    }

    // In the first block, syncBrandConfig and syncABs suspend until their async work finishes, so
    // the three steps start in the written order. The second block tracks user properties again
    // and lets the view continue.
    fun updateBrandConfigurationAndLocalizables() {
        executor.enqueueAndDispatchInParallel(
            {
                syncBrandConfig()
                syncLocalizables()
                syncABs()
            },
            {
                trackDefaultUserPropertiesInteractor()
                view.continueFlow()
            }
        )
    }

    // Suspends until the brand-configuration interactor's deferred result completes.
    private suspend fun syncBrandConfig() = syncBrandConfigurationInteractor.async().await()

    private fun syncLocalizables() = executor.enqueueAndExecute {
        syncLocalizablesInteractor.call()
    }

    // The view decides whether the A/B assignments are refreshed.
    private suspend fun syncABs() = executor.async {
        visitsInteractor.execute(view.shouldRefreshABs())
    }.await()

    // Sends custom dimension 31 only when the interactor returns a non-empty string.
    fun trackSubscriberEvents() {
        val prime: String = getPrimeCD31Interactor()
        if (prime.isNotEmpty()) {
            mTrackerControllerInterface.trackAnalyticsHit(CustomDimension(31, prime, false))
        }
    }

    private fun updateSpecialDayPreferences() {
        specialDayInteractor.updateSpecialDayPreferences()
    }

    // Every outcome except out-of-date continues to the sync step, including errors.
    // Discontinued-soon also saves is_deprecated_soon first.
    fun checkVersion() {
        checkVersionInteractor.fetch(object : CheckVersionInteractor.OnCheckVersionResponseListener {
            override fun onVersionOk() {
                updateBrandConfigurationAndLocalizables()
            }

            override fun onOutOfDate() {
                outOfDatePage.navigate(null)
            }

            override fun onDiscontinuedSoon() {
                mPreferencesController.saveBooleanValue("is_deprecated_soon", true)
                updateBrandConfigurationAndLocalizables()
            }

            override fun onError(error: MslError?, message: String?) {
                updateBrandConfigurationAndLocalizables()
            }
        })
    }

    // All three shortcuts clear the task affinity, then pass their page navigation to
    // goToNextActivity as the action to run, and track the click afterwards.
    fun onSearchShortcutClicked() {
        navigator?.finishAffinity()
        goToNextActivity { searchPage.navigate(Search()) }
        trackShortcutToFlights()
    }

    fun onCarShortcutClicked() {
        navigator?.finishAffinity()
        goToNextActivity { carsPage.navigateWithParentStack(CarsTouchPoint.DEEPLINK.name) }
        trackShortcutToCars()
    }

    fun onHotelShortcutClicked() {
        navigator?.finishAffinity()
        goToNextActivity { hotelsPage.navigate(hotelsUrlBuilder.getUrl(UrlBuilder.Origin.ICON_ACTION)) }
        trackShortcutToHotels()
    }

    private fun trackShortcutToFlights() {
        mTrackerControllerInterface.trackAnalyticsEvent(
            "app_shortcut",
            "app_shortcut",
            "app_shortcut_click_flight"
        )
    }

    private fun trackShortcutToCars() {
        mTrackerControllerInterface.trackAnalyticsEvent(
            "app_shortcut",
            "app_shortcut",
            "app_shortcut_click_car"
        )
    }

    private fun trackShortcutToHotels() {
        mTrackerControllerInterface.trackAnalyticsEvent(
            "app_shortcut",
            "app_shortcut",
            "app_shortcut_click_hotel"
        )
    }

    // Members skip primePreferencesArePrime because of the short-circuit, so the preference
    // tracking only fires for non-members. A non-member whose preferences are PRIME, and who is
    // not yet in Prime mode, gets PrimeMode(null, null, null) saved before the animation starts.
    private fun shouldShowPrimeAnimation(): Job =
        coroutineScope.launch {
            val primeMembershipStatus = getPrimeMembershipStatusInteractor.await()

            if (!primeMembershipStatus.isPrime && !primePreferencesArePrime()) return@launch

            if (!primeMembershipStatus.isPrimeOrPrimeMode) {
                savePrimeModeDataInteractor(PrimeMembershipStatus.PrimeMode(null, null, null))
            }

            view.startPrimeAnimation()
        }

    // Every call tracks a side effect: activation with "Home" when the mode is PRIME, and
    // deactivation otherwise.
    private suspend fun primePreferencesArePrime(): Boolean {
        val exitPriceAlertPrimeIsPrime = getPrimePreferencesInteractor.await().let {
            return@let if (it.mode == PrimePreferencesMode.PRIME) {
                primeModeTracker.trackOnPrimeModeActivated("Home")
                true
            } else {
                primeModeTracker.trackOnPrimeModeDeactivated()
                false
            }
        }

        return exitPriceAlertPrimeIsPrime
    }

    // Unlike shouldShowPrimeAnimation, this reads membership by calling the interactor directly
    // instead of awaiting it. The A/B summary is written only when at least one assignment exists.
    private fun logCrashlyticsPrimeKey() {
        crashlyticsController.setBool("IS_PRIME_USER", getPrimeMembershipStatusInteractor().isPrime)
        crashlyticsController.setBool("IS_USER_LOGGED", sessionController.isLoggedIn())

        val userAbsAssignments = mPreferencesController.allTestAssignments
        if (userAbsAssignments.isNotEmpty()) {
            saveAbsInBForCrashlytics()
        }
    }

    // Contract the splash screen implements: it exposes intent data and the A/B refresh decision,
    // and receives the animation and continue calls.
    interface View : BaseViewInterface {
        fun isDeeplinkAction(): Boolean
        fun retrieveDeepLinkFromIntent(): String?
        fun retrieveReferrerFromIntent(): String?
        fun shouldRefreshABs(): Boolean
        fun startPrimeAnimation()
        fun continueFlow()
    }
}
