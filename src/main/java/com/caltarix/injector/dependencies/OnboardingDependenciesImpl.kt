/*
 * Satisfies the onboarding module's dependency contract from two sources. Collaborators passed in
 * at construction are returned as they are or wrapped in adapters, and providers on the shared
 * Injector are called each time a dependency is requested. Facebook logging, Firebase performance
 * and login are adapted into onboarding's own interfaces so the module does not depend on the
 * app's types. Page providers take an Activity and return Page<Void>, so navigation to login,
 * register or home carries no payload. Deeplink handling is an anonymous object that asks the
 * injector for its interactor on every call instead of holding one.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import com.google.firebase.perf.FirebasePerformance
import com.caltarix.dataodigeo.tracker.facebook.FacebookAppEventsLogger
import com.caltarix.domain.adapter.AppsFlyerController
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.deeplinks.ExecutableAction
import com.caltarix.domain.navigation.Page
import com.caltarix.injector.Injector
import com.caltarix.injector.adapter.onboarding.FacebookEventsAdapter
import com.caltarix.injector.adapter.onboarding.FirebasePerformanceAdapter
import com.caltarix.injector.adapter.onboarding.OnboardingAutoLoginAdapter
import com.caltarix.onboarding.di.OnboardingDependencies
import com.caltarix.onboarding.domain.interactor.common.LoginInteractor
import com.caltarix.onboarding.domain.interactor.deeplinks.OnboardingDeeplinkInteractor
import com.caltarix.onboarding.presentation.consent.vendors.facebook.FacebookVendorLogger

class OnboardingDependenciesImpl(
    private val injector: Injector,
    private val facebookAppEventsLogger: FacebookAppEventsLogger,
    private val firebasePerformance: FirebasePerformance,
    private val preferencesControllerInterface: PreferencesControllerInterface,
    private val appsFlyerController: AppsFlyerController
) : OnboardingDependencies {

    override fun providePreferenceController(): PreferencesControllerInterface = preferencesControllerInterface

    /**
     * A new adapter instance is created on every call, but the logger it wraps is always the
     * single instance given to the constructor.
     */
    override fun provideFacebookLogger(): FacebookVendorLogger = FacebookEventsAdapter(facebookAppEventsLogger)

    override fun provideLoginInteractor(): LoginInteractor = OnboardingAutoLoginAdapter(injector.provideLoginInteractor())

    override fun provideLoginPage(activity: Activity): Page<Void> = injector.provideLoginWithResultPage(activity)

    override fun provideRegisterPage(activity: Activity): Page<Void> =
        injector.provideRegisterWithResultPageFromOnboarding(activity)

    override fun provideHomePage(activity: Activity): Page<Void> = injector.provideHomePage(activity)

    override fun providePrimeFeaturesProviderInterface(): PrimeFeaturesProviderInterface =
        injector.providePrimeFeaturesProvider()

    override fun provideAppsFlyerController(): AppsFlyerController = appsFlyerController

    /**
     * The return type is fully qualified because the onboarding module's FirebasePerformance
     * interface shares its simple name with the imported Firebase SDK class that the adapter
     * wraps.
     */
    override fun provideFirebaseVendorPerformance(): com.caltarix.onboarding.presentation.consent.vendors.firebase.FirebasePerformance =
        FirebasePerformanceAdapter(firebasePerformance)

    override fun provideABTestController(): ABTestController = injector.provideABTestController()

    override fun provideExposedPrimeMembership(): ExposedGetPrimeMembershipStatusInteractor =
        injector.provideGetPrimeMembershipStatusInteractor()

    /**
     * Returns a function rather than a value, so the visibility check runs when the caller invokes
     * it, not when this provider is called.
     */
    override fun providePrimeOnBoardingVisibility(): () -> Boolean = injector.provideGetPrimeOnBoardingVisibilityInteractor()

    override fun provideDeeplinkInteractor(activity: Activity): OnboardingDeeplinkInteractor {
        // Delegates to a fresh app deeplink interactor bound to the given activity on each call
        return object : OnboardingDeeplinkInteractor {

            /**
             * Both methods use the activity captured when this object was created, so the object
             * keeps a reference to that activity for as long as it is held.
             */
            override fun obtainDeeplinkAction(url: String, callback: (ExecutableAction) -> Unit) {
                injector.provideDeeplinkInteractor(activity).obtainDeeplinkAction(url) { callback(it) }
            }

            override fun sendDeeplinkAttribution(url: String, defaultDeeplinkPage: String?) {
                injector.provideDeeplinkInteractor(activity).sendDeeplinkAttribution(url, defaultDeeplinkPage)
            }
        }
    }
}
