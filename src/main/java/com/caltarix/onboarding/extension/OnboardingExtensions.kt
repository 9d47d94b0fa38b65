package com.caltarix.onboarding.extension

import android.app.Activity
import com.caltarix.onboarding.di.OnboardingInjector
import com.caltarix.onboarding.di.OnboardingInjectorProvider

/**
 * The application class must implement OnboardingInjectorProvider; any other application makes
 * the cast throw ClassCastException.
 */
val Activity.onboardingInjector: OnboardingInjector
    get() = (applicationContext as OnboardingInjectorProvider).onboardingInjector
