package com.caltarix.onboarding.presentation.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class OnboardingPrivacyCMSProviderImpl(
    private val localizables: GetLocalizablesInterface
) : OnboardingPrivacyCMSProvider {

    override fun providePrivacyTitle(): String = localizables.getString(CMSKeysKt.ONBOARDING_PRIVACY_TITLE)

    override fun providePrivacyBody(): String = localizables.getString(CMSKeysKt.ONBOARDING_PRIVACY_BODY)

    override fun provideOpenPrivacyButton(): String = localizables.getString(CMSKeysKt.ONBOARDING_PRIVACY_OPEN_BUTTON)
}
