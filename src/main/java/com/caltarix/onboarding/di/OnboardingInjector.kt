/*
 * Builds the onboarding feature's presenters, router, navigation interactors and consent helpers
 * by hand from the collaborators passed to the constructor. Most provider methods return a fresh
 * object on every call. Three pieces of state are shared instead. The first is a lazily built
 * consent helper, returned under several interface types. The second is a single router, cached
 * after the first request. The third is a coroutine scope on the main dispatcher that the injector
 * owns itself. Presenter providers pull in the shared router and, where needed, the shared helper,
 * so every onboarding screen built by one injector drives the same router instance.
 */
package com.caltarix.onboarding.di

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.adapter.LoginDisplayInteractorInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.deeplinks.GenericDeeplinkParamExtractorInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.onboarding.data.repository.OnboardingStepRepositoryImpl
import com.caltarix.onboarding.data.storage.OnboardingPreferencesController
import com.caltarix.onboarding.domain.interactor.common.AutoLoginInteractor
import com.caltarix.onboarding.domain.interactor.common.LoginDisplayInteractor
import com.caltarix.onboarding.domain.interactor.common.SetStepInteractor
import com.caltarix.onboarding.domain.interactor.router.LoginNavigationInteractor
import com.caltarix.onboarding.domain.interactor.router.OnboardingNavigation
import com.caltarix.onboarding.domain.interactor.router.OnboardingNavigationInteractor
import com.caltarix.onboarding.domain.interactor.router.PostActionNavigatorInteractor
import com.caltarix.onboarding.domain.interactor.router.PrivacyNavigatorInteractor
import com.caltarix.onboarding.domain.interactor.router.WelcomeNavigatorInteractor
import com.caltarix.onboarding.domain.interactor.tracker.AutoLoginTracker
import com.caltarix.onboarding.domain.interactor.tracker.AutoLoginTrackerImpl
import com.caltarix.onboarding.domain.repository.OnboardingStepRepository
import com.caltarix.onboarding.presentation.cms.OnboardingLoginCMSProviderImpl
import com.caltarix.onboarding.presentation.cms.OnboardingPrivacyCMSProviderImpl
import com.caltarix.onboarding.presentation.cms.OnboardingWelcomeCMSProviderImpl
import com.caltarix.onboarding.presentation.consent.DidomiFacade
import com.caltarix.onboarding.presentation.consent.DidomiFacadeImpl
import com.caltarix.onboarding.presentation.consent.PrivacyConsentHelper
import com.caltarix.onboarding.presentation.consent.PrivacyConsentHelperImpl
import com.caltarix.onboarding.presentation.consent.application.ApplicationConsentHelper
import com.caltarix.onboarding.presentation.consent.homescreen.HomeScreenConsentHelper
import com.caltarix.onboarding.presentation.consent.vendors.Vendor
import com.caltarix.onboarding.presentation.consent.vendors.appsflyer.AppsFlyerVendor
import com.caltarix.onboarding.presentation.consent.vendors.crashlytics.CrashlyticsVendor
import com.caltarix.onboarding.presentation.consent.vendors.facebook.FacebookVendor
import com.caltarix.onboarding.presentation.consent.vendors.firebase.FirebaseVendor
import com.caltarix.onboarding.presentation.navigation.LoginPage
import com.caltarix.onboarding.presentation.navigation.OnboardingRouter
import com.caltarix.onboarding.presentation.navigation.PrivacyPage
import com.caltarix.onboarding.presentation.navigation.WelcomePage
import com.caltarix.onboarding.presentation.presenters.OnboardingLoginPresenter
import com.caltarix.onboarding.presentation.presenters.OnboardingPrivacyPresenter
import com.caltarix.onboarding.presentation.presenters.OnboardingQAPresenter
import com.caltarix.onboarding.presentation.presenters.OnboardingWelcomePresenter
import com.caltarix.onboarding.presentation.presenters.consent.OnboardingQAPrivacyConsentScreenHelper
import com.caltarix.onboarding.presentation.presenters.consent.PrivacyConsentScreenHelper
import com.caltarix.onboarding.presentation.presenters.consent.PrivacyConsentScreenHelperImpl
import com.caltarix.onboarding.presentation.presenters.model.OnboardingLoginUiMapper
import com.caltarix.onboarding.presentation.presenters.model.OnboardingPrivacyUiMapper
import com.caltarix.onboarding.presentation.presenters.model.OnboardingWelcomeUiMapper
import com.caltarix.onboarding.presentation.presenters.views.OnboardingLoginView
import com.caltarix.onboarding.presentation.presenters.views.OnboardingPrivacyView
import com.caltarix.onboarding.presentation.presenters.views.OnboardingWelcomeView
import com.caltarix.onboarding.presentation.tracker.OnboardingLoginTrackerImpl
import com.caltarix.onboarding.presentation.tracker.OnboardingPrivacyTrackerImpl
import com.caltarix.onboarding.presentation.tracker.OnboardingWelcomeTrackerImpl
import com.caltarix.tracking.TrackerManager

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Hand-written dependency graph: each provider calls other providers to assemble its object tree,
 * and external collaborators come from the constructor or from dependencies.
 */
@Suppress("TooManyFunctions")
class OnboardingInjector(
    private val localizablesProvider: GetLocalizablesInterface,
    private val trackerController: TrackerController,
    private val dependencies: OnboardingDependencies,
    private val application: Application,
    private val crashlyticsController: CrashlyticsController,
    private val isTestEnvironment: AtomicBoolean,
    private val sessionController: SessionController,
    private val trackerManager: TrackerManager,
    private val deepLinkParamExtractor: GenericDeeplinkParamExtractorInterface
) {

    /**
     * Built on first access, together with its vendor list and facade, and then reused. The same
     * object is returned as PrivacyConsentHelper, OnboardingQAPrivacyConsentScreenHelper,
     * HomeScreenConsentHelper and ApplicationConsentHelper, so consent state is shared across all
     * of them.
     */
    private val consentHelper: PrivacyConsentHelperImpl by lazy {
        PrivacyConsentHelperImpl(application, crashlyticsController, provideVendors(), provideDidomiFacade(), isTestEnvironment)
    }

    /**
     * Has its own Job rather than a caller's, so coroutines launched here are not cancelled when a
     * screen's scope is. Every welcome presenter receives this same scope.
     */
    private val deeplinkCoroutineScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * Null until provideOnboardingRouter first runs; nothing in this class resets it.
     */
    private var onboardingRouter: OnboardingRouter? = null

    private fun provideOnboardingLoginTracker(): OnboardingLoginTrackerImpl {
        return OnboardingLoginTrackerImpl(trackerController)
    }

    private fun providePrivacyLoginTracker(): OnboardingPrivacyTrackerImpl {
        return OnboardingPrivacyTrackerImpl(trackerController)
    }

    /**
     * The first call decides the router. Later calls ignore their activity and scope and return
     * the router built from the first call's arguments. The !! holds because the field is assigned
     * just above when null and is never cleared here.
     */
    fun provideOnboardingRouter(activity: AppCompatActivity, scope: CoroutineScope): OnboardingRouter {
        if (onboardingRouter == null) {
            onboardingRouter = OnboardingRouter(
                provideOnboardingNavInteractor(activity),
                scope
            )
        }
        return onboardingRouter!!
    }

    /**
     * Each call builds a new mapper over a new CMS provider that reads from the shared
     * localizablesProvider.
     */
    private fun provideLoginUiMapper(): OnboardingLoginUiMapper {
        return OnboardingLoginUiMapper(provideLoginCmsProvider())
    }

    private fun providePrivacyUiMapper(): OnboardingPrivacyUiMapper {
        return OnboardingPrivacyUiMapper(providePrivacyCmsProvider())
    }

    private fun provideLoginCmsProvider(): OnboardingLoginCMSProviderImpl {
        return OnboardingLoginCMSProviderImpl(localizablesProvider)
    }

    private fun providePrivacyCmsProvider(): OnboardingPrivacyCMSProviderImpl {
        return OnboardingPrivacyCMSProviderImpl(localizablesProvider)
    }

    /**
     * Overload taking an activity: wraps the shared consent helper in a new per-screen helper
     * bound to that activity.
     */
    private fun provideConsentHelper(activity: AppCompatActivity): PrivacyConsentScreenHelper {
        return PrivacyConsentScreenHelperImpl(provideConsentHelper(), activity)
    }

    /**
     * Returns the lazy consentHelper, which is created on the first call here if nothing has
     * touched it yet.
     */
    private fun provideConsentHelper(): PrivacyConsentHelper {
        return consentHelper
    }

    private fun provideOnboardingQAConsentHelper(): OnboardingQAPrivacyConsentScreenHelper {
        return consentHelper
    }

    private fun provideDidomiFacade(): DidomiFacade {
        return DidomiFacadeImpl()
    }

    /**
     * The four vendors go into the list in the order added, and the list is passed once into the
     * consent helper when it is first built.
     */
    private fun provideVendors(): List<Vendor> {
        return mutableListOf<Vendor>().apply {
            add(provideFirebaseVendor())
            add(provideFacebookVendor())
            add(provideCrashlyticsVendor())
            add(provideAppsFlyerVendor())
        }
    }

    /**
     * The vendors that take arguments get them from dependencies, at the moment the consent helper
     * is lazily created.
     */
    private fun provideFirebaseVendor(): FirebaseVendor {
        return FirebaseVendor(dependencies.provideFirebaseVendorPerformance())
    }

    private fun provideCrashlyticsVendor(): CrashlyticsVendor {
        return CrashlyticsVendor()
    }

    private fun provideFacebookVendor(): FacebookVendor {
        return FacebookVendor(dependencies.provideFacebookLogger())
    }

    private fun provideAppsFlyerVendor(): AppsFlyerVendor {
        return AppsFlyerVendor(dependencies.provideAppsFlyerController())
    }

    /**
     * Builds a new interactor, repository, preferences controller and Gson on every call, so
     * callers never share an instance.
     */
    private fun provideSetStepInteractor(
        gson: Gson,
        context: Context
    ): SetStepInteractor {
        return SetStepInteractor(
            provideStepRepository(gson, context)
        )
    }

    private fun provideStepRepository(gson: Gson, context: Context): OnboardingStepRepository {
        return OnboardingStepRepositoryImpl(provideOnboardingPreferenceController(context), gson)
    }

    private fun provideOnboardingPreferenceController(context: Context): OnboardingPreferencesController {
        return OnboardingPreferencesController(context)
    }

    /**
     * Each navigator wraps the page it opens. The welcome page is typed Page<Map<String, String>>,
     * while the login and privacy pages take Unit.
     */
    private fun provideWelcomeNavigatorInteractor(activity: Activity): OnboardingNavigation {
        return WelcomeNavigatorInteractor(provideWelcomeActionPage(activity))
    }

    /**
     * Builds its own LoginDisplayInteractor through provideLoginDisplayedInteractor, separate from
     * any other instance created for the same activity.
     */
    private fun provideLoginNavigationInteractor(activity: AppCompatActivity): OnboardingNavigation {
        return LoginNavigationInteractor(provideLoginActionPage(activity), provideLoginDisplayedInteractor(activity))
    }

    /**
     * Public, so code outside the injector can get the same kind of interactor. Each call wraps a
     * new preferences controller for the given activity together with the shared
     * sessionController.
     */
    fun provideLoginDisplayedInteractor(activity: Activity): LoginDisplayInteractorInterface {
        return LoginDisplayInteractor(provideOnboardingPreferenceController(activity), sessionController)
    }

    /**
     * Uses the shared consent helper, so privacy navigation sees the same consent object as the
     * presenters.
     */
    private fun providePrivacyNavigatorInteractor(activity: AppCompatActivity): OnboardingNavigation {
        return PrivacyNavigatorInteractor(providePrivacyPage(activity), provideConsentHelper())
    }

    /**
     * Post-action navigation only needs a step interactor, built here with a new Gson and the
     * activity as its Context.
     */
    private fun providePosActionNavigatorInteractor(activity: AppCompatActivity): OnboardingNavigation {
        return PostActionNavigatorInteractor(
            provideSetStepInteractor(
                provideGson(),
                activity
            )
        )
    }

    private fun provideWelcomeActionPage(activity: Activity): Page<Map<String, String>> {
        return WelcomePage(activity)
    }

    private fun provideLoginActionPage(context: Context): Page<Unit> {
        return LoginPage(context)
    }

    private fun providePrivacyPage(activity: Activity): Page<Unit> {
        return PrivacyPage(activity)
    }

    /**
     * The home page type comes from dependencies; this module only passes the activity through.
     */
    private fun provideHomePage(activity: Activity): Page<Void> {
        return dependencies.provideHomePage(activity)
    }

    /**
     * Assembles the navigation interactor from a step interactor plus one navigator per screen.
     * provideLoginDisplayedInteractor is called twice along this path, once inside the login
     * navigator and once directly, giving two separate instances. It is called only when the
     * router is first created.
     */
    private fun provideOnboardingNavInteractor(activity: AppCompatActivity): OnboardingNavigationInteractor {
        return OnboardingNavigationInteractor(
            provideSetStepInteractor(provideGson(), activity),
            provideWelcomeNavigatorInteractor(activity),
            providePrivacyNavigatorInteractor(activity),
            provideLoginNavigationInteractor(activity),
            providePosActionNavigatorInteractor(activity),
            provideLoginDisplayedInteractor(activity)
        )
    }

    /**
     * A fresh Gson per call; only the step repository uses it.
     */
    private fun provideGson(): Gson {
        return Gson()
    }

    /**
     * Each call returns a new presenter with its own tracker and mapper but the shared router. If
     * the router already exists, the scope and activity passed here do not reach it.
     */
    fun provideOnboardingLoginPresenter(
        onboardingLoginView: OnboardingLoginView,
        scope: CoroutineScope,
        activity: AppCompatActivity
    ): OnboardingLoginPresenter {
        return OnboardingLoginPresenter(
            onboardingLoginView,
            provideOnboardingLoginTracker(),
            provideLoginUiMapper(),
            dependencies.provideLoginPage(activity),
            dependencies.provideRegisterPage(activity),
            scope,
            dependencies.providePrimeFeaturesProviderInterface(),
            provideOnboardingRouter(
                activity,
                scope
            ),
            dependencies.providePrimeOnBoardingVisibility()
        )
    }

    /**
     * Gets a per-activity consent screen helper wrapping the shared consent helper, plus the
     * shared router.
     */
    fun provideOnboardingPrivacyPresenter(
        onboardingLoginView: OnboardingPrivacyView,
        scope: CoroutineScope,
        activity: AppCompatActivity
    ): OnboardingPrivacyPresenter {
        return OnboardingPrivacyPresenter(
            onboardingLoginView,
            providePrivacyLoginTracker(),
            providePrivacyUiMapper(),
            scope,
            provideConsentHelper(activity),
            provideOnboardingRouter(
                activity,
                scope
            ),
            dependencies.provideExposedPrimeMembership()
        )
    }

    /**
     * The QA presenter takes the shared consent helper through its QA interface, so changes made
     * there affect the same object the privacy screen uses.
     */
    fun provideOnboardingQAPresenter(
        activity: AppCompatActivity,
        coroutineScope: CoroutineScope
    ): OnboardingQAPresenter {
        return OnboardingQAPresenter(
            provideOnboardingQAConsentHelper(),
            provideOnboardingRouter(activity, coroutineScope),
            provideSetStepInteractor(provideGson(), activity),
            provideLoginDisplayedInteractor(activity)
        )
    }

    /**
     * Receives two scopes: the caller's coroutineScope for screen work and the injector-owned
     * deeplink scope, which outlives it. It also gets a new preferences controller, a new
     * auto-login interactor and the home page for the activity.
     */
    fun provideOnboardingWelcomePresenter(
        onboardingWelcomeView: OnboardingWelcomeView,
        coroutineScope: CoroutineScope,
        activity: AppCompatActivity
    ): OnboardingWelcomePresenter {
        return OnboardingWelcomePresenter(
            onboardingWelcomeView,
            provideWelcomeTracker(),
            provideWelcomeUiMapper(),
            provideOnboardingRouter(
                activity,
                coroutineScope
            ),
            dependencies.provideExposedPrimeMembership(),
            coroutineScope,
            provideDeepLinkCoroutineScope(),
            dependencies.provideAppsFlyerController(),
            dependencies.provideDeeplinkInteractor(activity),
            provideOnboardingPreferenceController(activity),
            provideAutoLoginInteractor(),
            deepLinkParamExtractor,
            provideHomePage(activity)
        )
    }

    /**
     * Always the same instance, created with the injector.
     */
    private fun provideDeepLinkCoroutineScope(): CoroutineScope {
        return deeplinkCoroutineScope
    }

    /**
     * Same lazy instance as every other consent-helper provider, so the home screen and
     * application code share state with the onboarding screens.
     */
    fun provideHomeScreenConsentHelper(): HomeScreenConsentHelper {
        return consentHelper
    }

    fun provideApplicationConsentHelper(): ApplicationConsentHelper {
        return consentHelper
    }

    private fun provideWelcomeTracker(): OnboardingWelcomeTrackerImpl {
        return OnboardingWelcomeTrackerImpl(trackerController)
    }

    private fun provideWelcomeUiMapper(): OnboardingWelcomeUiMapper {
        return OnboardingWelcomeUiMapper(provideWelcomeCmsProvider())
    }

    private fun provideWelcomeCmsProvider(): OnboardingWelcomeCMSProviderImpl {
        return OnboardingWelcomeCMSProviderImpl(localizablesProvider)
    }

    /**
     * Each call creates a new interactor and tracker. The session is shared, while login and
     * prime-onboarding visibility come from dependencies.
     */
    private fun provideAutoLoginInteractor(): AutoLoginInteractor {
        return AutoLoginInteractor(
            loginInteractor = dependencies.provideLoginInteractor(),
            sessionController = sessionController,
            autoLoginTracker = provideAutoLoginTracker(),
            markPrimeOnboardingAsDisplayedInteractor = dependencies.providePrimeOnBoardingVisibility()
        )
    }

    /**
     * The tracker reports through both trackerManager and trackerController.
     */
    private fun provideAutoLoginTracker(): AutoLoginTracker {
        return AutoLoginTrackerImpl(trackerManager, trackerController)
    }

    /**
     * Returns a fixed extra key; code that writes the extra and code that reads it must both call
     * this method so the keys match.
     */
    fun provideDeeplinkExtraParamKeyReferrer() = "deeplink_extra_referrer"

    fun provideDeeplinkExtraParamKeyUrl() = "deeplink_extra_url"

    /**
     * Returns a fixed key string, independent of any injector state.
     */
    fun provideOneLinkExtraParamKeyReferrer() = "deeplink_extra_is_onelink"
}
