package com.caltarix.onboarding.presentation.cms

import com.caltarix.domain.adapter.GetLocalizablesInterface

class OnboardingLoginCMSProviderImpl(
    private val localizables: GetLocalizablesInterface
) : OnboardingLoginCMSProvider {

    override fun provideLoginButton(): String = localizables.getString(CMSKeysKt.ONBOARDING_SIGNIN)

    override fun provideRegister(): String = localizables.getString(CMSKeysKt.ONBOARDING_CREATE_ACCOUNT)

    override fun provideSkipButton(): String = localizables.getString(CMSKeysKt.ONBOARDING_SKIP)

    override fun provideLoginTextTitle(): String = localizables.getString(CMSKeysKt.ONBOARDING_LOGIN_TITLE)

    override fun provideLoginTextBody(): String = localizables.getString(CMSKeysKt.ONBOARDING_LOGIN_BODY)

    override fun provideLoginPrimeTextBody(): String = localizables.getString(CMSKeysKt.ONBOARDING_LOGIN_PRIME_BODY)

    override fun provideLoginPrimeButton(): String = localizables.getString(CMSKeysKt.ONBOARDING_LOGIN_PRIME_BUTTON)

    override fun provideLoginPrimeButtonHighlighted(): String =
        localizables.getString(CMSKeysKt.ONBOARDING_LOGIN_PRIME_BUTTON_HIGHLIGHTED)
}
