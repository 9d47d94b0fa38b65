/*
 * Names the four onboarding steps as string constants whose values equal their own identifiers.
 */
package com.caltarix.onboarding.domain.entity;

public final class OnboardingStepKt {
    public static final String WELCOME_STEP = "WELCOME_STEP";
    public static final String PRIVACY_STEP = "PRIVACY_STEP";
    public static final String LOGIN_STEP = "LOGIN_STEP";
    public static final String POST_ACTION_STEP = "POST_ACTION_STEP";
}
