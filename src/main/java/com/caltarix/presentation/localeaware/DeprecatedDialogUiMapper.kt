/*
 * Builds the texts for the force-update warning dialog by reading four localization keys each time
 * map is called, so the model reflects the localizables current at that moment.
 */
package com.caltarix.presentation.localeaware

import com.caltarix.domain.adapter.GetLocalizablesInterface

class DeprecatedDialogUiMapper(private val getLocalizablesInteractor: GetLocalizablesInterface) {
    fun map(): DeprecatedDialogUiModel = DeprecatedDialogUiModel(
        dialogTitle = getLocalizablesInteractor.getString("forceupdate_warning_title"),
        dialogContent = getLocalizablesInteractor.getString("forceupdate_warning_description"),
        okButton = getLocalizablesInteractor.getString("forceupdate_warning_primary_action"),
        cancelButton = getLocalizablesInteractor.getString("forceupdate_warning_secondary_action")
    )
}
