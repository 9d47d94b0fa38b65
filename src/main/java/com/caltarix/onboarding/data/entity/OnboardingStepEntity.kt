/*
 * Holds one onboarding step name, which the repository stores in preferences as JSON.
 */
package com.caltarix.onboarding.data.entity

data class OnboardingStepEntity(val step: String)
