/*
 * Builds the settings UI model by looking up each localized text through the localizables
 * interactor, keyed by string id. Two keys come from shared constants and the rest are literal
 * ids. The presenter calls map() only for a logged-in, active user.
 */
package com.caltarix.presentation.settings

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.settings.cms.APPSETTINGS_ACCOUNT_DELETE_BUTTON_TITLE
import com.caltarix.presentation.settings.cms.APPSETTINGS_ACCOUNT_DELETE_TITLE

class SettingsUiMapper(private val getLocalizablesInteractor: GetLocalizablesInteractor) {

    /**
     * Each call makes ten fresh lookups, so the texts match the localizables at call time. What a
     * missing key returns depends on the interactor.
     */
    fun map(): SettingsUiModel {
        return SettingsUiModel(
            deleteTitle = getLocalizablesInteractor.getString(APPSETTINGS_ACCOUNT_DELETE_TITLE),
            deleteButton = getLocalizablesInteractor.getString(APPSETTINGS_ACCOUNT_DELETE_BUTTON_TITLE),
            deleteDialogTitle = getLocalizablesInteractor.getString("sso_delete_account_title"),
            deleteDialogText = getLocalizablesInteractor.getString("sso_delete_account_message"),
            deleteDialogOk = getLocalizablesInteractor.getString("sso_delete_account_ok"),
            deleteDialogCancel = getLocalizablesInteractor.getString("sso_delete_account_cancel"),
            deletePrimeDialogTitle = getLocalizablesInteractor.getString("prime_sso_deletion_alert_title"),
            deletePrimeDialogText = getLocalizablesInteractor.getString("prime_sso_deletion_alert_description_prime_tab"),
            deletePrimeDialogOk = getLocalizablesInteractor.getString("prime_sso_deletion_alert_prime_tab"),
            deletePrimeDialogCancel = getLocalizablesInteractor.getString("prime_sso_deletion_alert_cancel")
        )
    }
}
