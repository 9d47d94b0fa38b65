/*
 * Builds the screen and dialog models for account settings, resolving every visible string by key
 * through GetLocalizablesInteractor. map derives visibility flags from the profile's login and
 * prime status, and hands the optional prime block and the logout text to private helpers.
 * mapLogoutDialog needs no profile and can be called on its own.
 */
package com.caltarix.presentation.settings

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.myaccount.entity.UserProfile
import com.caltarix.myaccount.entity.UserProfile.PrimeStatus.NonPrime
import com.caltarix.myaccount.entity.UserProfile.PrimeStatus.PrimeMode
import com.caltarix.presentation.extensions.joinNonNullOrEmptyToString
import com.caltarix.presentation.settings.cms.APPSETTINGS_ACCOUNT_CHANGE_PASSWORD_BUTTON
import com.caltarix.presentation.settings.cms.APPSETTINGS_ACCOUNT_TITLE
import com.caltarix.presentation.settings.cms.FORMFIELDROW_PLACEHOLDER_MAIL
import com.caltarix.presentation.settings.cms.PRIME_ACCOUNT_PRIME_MEMBER
import com.caltarix.presentation.settings.cms.PRIME_ACCOUNT_PRIME_MEMBER_INFO
import com.caltarix.presentation.settings.cms.PRIME_SSO_PRIME_MODE_CTA
import com.caltarix.presentation.settings.cms.PRIME_SSO_PRIME_MODE_DISCLAIMER
import com.caltarix.presentation.settings.cms.SSO_ACCOUNTPREF_LOGOUT_CHECK
import com.caltarix.presentation.settings.cms.SSO_ACCOUNT_DIFERENTUSER
import com.caltarix.presentation.settings.cms.SSO_LOGOUT_BUTTON
import com.caltarix.presentation.settings.cms.SSO_LOGOUT_TITLE

class SettingsAccountUiMapper(
    private val getLocalizablesInteractor: GetLocalizablesInteractor
) {
    /**
     * Logout and change-password are shown only for LoggedIn, and the email row is hidden when the
     * email is null or empty.
     */
    fun map(userProfile: UserProfile) = SettingsAccountUiModel(
        titleLabel = getLocalizablesInteractor.getString(APPSETTINGS_ACCOUNT_TITLE),
        emailLabel = getLocalizablesInteractor.getString(FORMFIELDROW_PLACEHOLDER_MAIL),
        email = userProfile.email,
        emailVisibility = !userProfile.email.isNullOrEmpty(),
        primeUiModel = createPrimeUiModel(userProfile),
        changePasswordLabel = getLocalizablesInteractor.getString(APPSETTINGS_ACCOUNT_CHANGE_PASSWORD_BUTTON),
        logoutVisibility = userProfile.loginStatus == UserProfile.LoginStatus.LoggedIn,
        logoutText = createLogoutText(userProfile),
        changePasswordVisibility = userProfile.loginStatus == UserProfile.LoginStatus.LoggedIn
    )

    /**
     * Returns null for NonPrime, so the screen model has no prime block in that case; every other
     * status gets a model.
     */
    private fun createPrimeUiModel(profile: UserProfile): SettingsAccountPrimeUiModel? =
        if (profile.primeStatus is NonPrime) {
            null
        } else {
            // A non-empty first name decides both the passenger text and which info key is used.
            val isValid = !profile.userName.isNullOrEmpty()
            val passenger: String?
            val primeMemberInfo: String
            if (isValid) {
                // A set drops a last name equal to the first name, so first name Ana and last name
                // Ana leave one entry before joining.
                passenger = setOf(profile.userName, profile.userLastName).joinNonNullOrEmptyToString()
                // primeMemberInfo holds a key here, not text; it is resolved when the model is
                // built below.
                primeMemberInfo = PRIME_ACCOUNT_PRIME_MEMBER_INFO
            } else {
                passenger = null
                primeMemberInfo = PRIME_SSO_PRIME_MODE_DISCLAIMER
            }
            // Only PrimeMode gets the login call to action, and its visibility follows from this
            // label being non-null.
            val primeModeLoginLabel: String? =
                if (profile.primeStatus is PrimeMode) getLocalizablesInteractor.getString(PRIME_SSO_PRIME_MODE_CTA) else null
            SettingsAccountPrimeUiModel(
                primeMemberPassengerLabel = getLocalizablesInteractor.getString(PRIME_ACCOUNT_PRIME_MEMBER),
                primeMemberPassenger = passenger,
                primeMemberPassengerVisibility = !passenger.isNullOrEmpty(),
                primeMemberInfo = getLocalizablesInteractor.getString(primeMemberInfo),
                primeModeLoginLabel = primeModeLoginLabel,
                primeModeLoginVisibility = primeModeLoginLabel != null
            )
        }

    /**
     * With a first name, the text is the different-user string with that name passed as its
     * argument. Otherwise it uses the same key the dialog uses for its OK button.
     */
    private fun createLogoutText(profile: UserProfile): String =
        if (!profile.userName.isNullOrEmpty()) {
            getLocalizablesInteractor.getString(SSO_ACCOUNT_DIFERENTUSER, profile.userName)
        } else {
            getLocalizablesInteractor.getString(SSO_LOGOUT_BUTTON)
        }

    fun mapLogoutDialog() = SettingsAccountLogoutDialogUiModel(
        title = getLocalizablesInteractor.getString(SSO_LOGOUT_TITLE),
        message = getLocalizablesInteractor.getString(SSO_ACCOUNTPREF_LOGOUT_CHECK),
        okButton = getLocalizablesInteractor.getString(SSO_LOGOUT_BUTTON),
        cancelButton = getLocalizablesInteractor.getString("common_cancel")
    )
}
