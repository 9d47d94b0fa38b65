/*
 * Lists the collaborators the onboarding module obtains from its host through provide methods, so
 * the module constructs none of them itself. Methods that take an Activity build their result for
 * the given onboarding screen; the rest need no context.
 */
package com.caltarix.onboarding.di;

import android.app.Activity;

import com.caltarix.domain.adapter.AppsFlyerController;
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.core.preferences.PreferencesControllerInterface;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface;
import com.caltarix.domain.navigation.Page;
import com.caltarix.onboarding.domain.interactor.common.LoginInteractor;
import com.caltarix.onboarding.domain.interactor.deeplinks.OnboardingDeeplinkInteractor;
import com.caltarix.onboarding.presentation.consent.vendors.facebook.FacebookVendorLogger;
import com.caltarix.onboarding.presentation.consent.vendors.firebase.FirebasePerformance;

import kotlin.jvm.functions.Function0;

public interface OnboardingDependencies {
    AppsFlyerController provideAppsFlyerController();

    /**
     * This interactor is built per Activity, unlike the parameterless providers above it.
     */
    OnboardingDeeplinkInteractor provideDeeplinkInteractor(Activity onboardingActivity);

    ExposedGetPrimeMembershipStatusInteractor provideExposedPrimeMembership();

    ABTestController provideABTestController();

    PrimeFeaturesProviderInterface providePrimeFeaturesProviderInterface();

    LoginInteractor provideLoginInteractor();

    Page<Void> provideHomePage(Activity onboardingActivity);

    /**
     * Returns a function rather than a Boolean, so callers read the visibility flag at the moment
     * they invoke it, not when it is provided.
     */
    Function0<Boolean> providePrimeOnBoardingVisibility();

    Page<Void> provideLoginPage(Activity onboardingActivity);

    Page<Void> provideRegisterPage(Activity onboardingActivity);

    PreferencesControllerInterface providePreferenceController();

    FacebookVendorLogger provideFacebookLogger();

    FirebasePerformance provideFirebaseVendorPerformance();
}
