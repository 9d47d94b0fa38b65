package com.caltarix.onboarding.presentation.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class OnboardingWelcomeCMSProviderImpl(
    private val localizables: GetLocalizablesInterface
) : OnboardingWelcomeCMSProvider {

    override fun provideTitle(): String = localizables.getString(CMSKeysKt.ONBOARDING_WELCOME_TITLE)

    override fun provideSubtitle(): String = localizables.getString(CMSKeysKt.ONBOARDING_WELCOME_SUBTITLE)
}
