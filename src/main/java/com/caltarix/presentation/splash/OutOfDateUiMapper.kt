/*
 * Builds the out-of-date screen model from three localized strings, looked up by fixed keys in
 * title, description and button order.
 */
package com.caltarix.presentation.splash

import com.caltarix.interactors.GetLocalizablesInteractor

class OutOfDateUiMapper(private val getLocalizablesInteractor: GetLocalizablesInteractor) {

    /**
     * Each call asks the interactor again for all three strings.
     */
    fun map() = OutOfDateUiModel(
        getLocalizablesInteractor.getString("forceupdate_error_title"),
        getLocalizablesInteractor.getString("forceupdate_error_description"),
        getLocalizablesInteractor.getString("forceupdate_error_primary_action")
    )
}
