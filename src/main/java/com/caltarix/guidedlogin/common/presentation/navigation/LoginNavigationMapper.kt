/*
 * Maps the email lookup result to the next login step and builds the texts for the information
 * screens. mapEmailStatus is a pure decision over EmailStatusModel. Each mapTo function fills an
 * InformationScreenModel from localized keys and formats the email into the description where the
 * screen needs it.
 */
package com.caltarix.guidedlogin.common.presentation.navigation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import com.caltarix.guidedlogin.informationscreen.presentation.model.InformationScreenModel
import com.caltarix.guidedlogin.informationscreen.presentation.model.InformationScreenType

class LoginNavigationMapper(private val localizablesInterface: GetLocalizablesInterface) {

    fun mapEmailStatus(emailStatusModel: EmailStatusModel): LoginNavigationStatus {
        // The when has no else, so it must cover every EmailStatusModel case, and a new status
        // fails to compile here until it is mapped.
        return when (emailStatusModel) {
            is EmailStatusModel.Active -> {
                emailStatusModel.mapActive()
            }
            is EmailStatusModel.Blocked -> {
                LoginNavigationStatus.Blocked(emailStatusModel.isPrime)
            }
            // NeedsValidation and NotRegistered are matched by equality, without is, and map to
            // steps that carry no data from the model.
            EmailStatusModel.NeedsValidation -> {
                LoginNavigationStatus.ValidateAccount
            }
            EmailStatusModel.NotRegistered -> {
                LoginNavigationStatus.CreatePassword
            }
            is EmailStatusModel.PasswordNotSet -> {
                LoginNavigationStatus.SetPassword(emailStatusModel.isPrime)
            }
        }
    }

    private fun EmailStatusModel.Active.mapActive(): LoginNavigationStatus {
        // An active account with a password goes to password entry, and one without goes to social
        // login. Both steps keep the whole Active model.
        return when (this.hasPassword) {
            true -> {
                LoginNavigationStatus.ActiveEnterPassword(this)
            }
            false -> {
                LoginNavigationStatus.ActiveLoginWithSocial(this)
            }
        }
    }

    /**
     * Unlike the other screens, this description is not formatted with the email, and isPrime is
     * left to the model's default.
     */
    fun mapToValidateAccount(email: String) = InformationScreenModel(
        email = email,
        title = localizablesInterface.getString("login_validate_account_title"),
        description = localizablesInterface.getString("login_validate_account_description"),
        primaryAction = localizablesInterface.getString("login_validate_account_button_primary"),
        secondaryAction = localizablesInterface.getString("login_validate_account_button_secondary"),
        informationScreenType = InformationScreenType.VERIFY_ACCOUNT
    )

    fun mapToForgotPassword(email: String, isPrime: Boolean) = InformationScreenModel(
        email = email,
        isPrime = isPrime,
        title = localizablesInterface.getString("login_forgot_password_title"),
        description = String.format(localizablesInterface.getString("login_forgot_password_description"), email),
        primaryAction = localizablesInterface.getString("login_forgot_password_button_primary"),
        informationScreenType = InformationScreenType.RECOVER_PASSWORD
    )

    fun mapToSetPassword(email: String, isPrime: Boolean) = InformationScreenModel(
        email = email,
        isPrime = isPrime,
        title = localizablesInterface.getString("login_missing_password_title"),
        description = String.format(localizablesInterface.getString("login_missing_password_description"), email),
        primaryAction = localizablesInterface.getString("login_missing_password_button_primary"),
        secondaryAction = localizablesInterface.getString("login_missing_password_button_secondary"),
        informationScreenType = InformationScreenType.NO_PASSWORD_YET
    )

    /**
     * The blocked and set-password screens share one shape: a description formatted with the
     * email, both actions, and the isPrime flag passed through.
     */
    fun mapToBlocked(email: String, isPrime: Boolean) = InformationScreenModel(
        email = email,
        isPrime = isPrime,
        title = localizablesInterface.getString("login_blocked_account_title"),
        description = String.format(localizablesInterface.getString("login_blocked_account_description"), email),
        primaryAction = localizablesInterface.getString("login_blocked_account_button_primary"),
        secondaryAction = localizablesInterface.getString("login_blocked_account_button_secondary"),
        informationScreenType = InformationScreenType.BLOCKED_ACCOUNT
    )
}
