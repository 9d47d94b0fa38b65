/*
 * Builds the snackbar model holding the localized added and deleted messages.
 */
package com.caltarix.travelpass.presentation.model.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.travelpass.presentation.model.SnackBarUiModel

class SnackBarMessageUiMapper(private val localizables: GetLocalizablesInterface) {

    /**
     * Both strings are fetched afresh on every call.
     */
    fun map(): SnackBarUiModel = SnackBarUiModel(
        addedMessage = localizables.getString("cert_list_added_message"),
        deletedMessage = localizables.getString("cert_list_deleted_message")
    )
}
