/*
 * Wraps one private SharedPreferences file for onboarding state: the serialised step, whether
 * login was shown, and whether this is the first launch. Writes use apply, which updates memory at
 * once and writes to disk in the background.
 */
package com.caltarix.onboarding.data.storage

import android.content.Context
import android.content.SharedPreferences

class OnboardingPreferencesController(
    private val context: Context
) {

    var step: String
        get() = onboardingPreferences.getString(ONBOARDING, "")!!
        set(onboardingStep: String) {
            onboardingPreferences.edit().putString(ONBOARDING, onboardingStep).apply()
        }

    val isLoginAlreadyDisplayed: Boolean
        get() = onboardingPreferences.getBoolean(ONBOARDING_LOGIN_DISPLAYED, false)

    fun setLoginDisplayed() {
        onboardingPreferences.edit().putBoolean(ONBOARDING_LOGIN_DISPLAYED, true).apply()
    }

    fun resetLoginDisplayed() {
        onboardingPreferences.edit().putBoolean(ONBOARDING_LOGIN_DISPLAYED, false).apply()
    }

    fun isFirstLaunch(): Boolean {
        // Defaults to true, so a fresh install counts as a first launch until
        // markAsAlreadyLaunched runs.
        return onboardingPreferences.getBoolean(ONBOARDING_FIRST_LAUNCH, true)
    }

    fun markAsAlreadyLaunched() {
        onboardingPreferences.edit().putBoolean(ONBOARDING_FIRST_LAUNCH, false).apply()
    }

    /**
     * Looked up on every access rather than cached.
     */
    private val onboardingPreferences: SharedPreferences
        get() = context.getSharedPreferences(ONBOARDING, Context.MODE_PRIVATE)

    companion object {
        // Serves as both the preferences file name and the key for the stored step.
        const val ONBOARDING = "ONBOARDING"
        const val ONBOARDING_LOGIN_DISPLAYED = "ONBOARDING_LOGIN_DISPLAYED"
        const val ONBOARDING_FIRST_LAUNCH = "ONBOARDING_FIRST_LAUNCH"
    }
}
