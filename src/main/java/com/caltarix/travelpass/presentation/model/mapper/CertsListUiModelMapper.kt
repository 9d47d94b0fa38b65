/*
 * Builds the certificate list screen model from four localized strings, with an empty certificate
 * list.
 */
package com.caltarix.travelpass.presentation.model.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.travelpass.presentation.model.CertsListUiModel

class CertsListUiModelMapper(private val localizables: GetLocalizablesInterface) {

    /**
     * Reads the strings on each call, so each model reflects the current localizables.
     */
    fun map(): CertsListUiModel = CertsListUiModel(
        messageTitle = localizables.getString("cert_disclaimer_title"),
        messageDescription = localizables.getString("cert_disclaimer_text"),
        certListTitle = localizables.getString("cert_list_title"),
        certListDescription = localizables.getString("cert_list_description"),
        certificates = emptyList()
    )
}
