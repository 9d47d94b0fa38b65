package com.caltarix.travelpass.presentation.model.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.travelpass.presentation.model.CertsListUiModel

class CertsListUiModelMapper(private val localizables: GetLocalizablesInterface) {

    /**
     * The list always starts empty; entries have to be filled in after this text-only mapping.
     */
    fun map(): CertsListUiModel = CertsListUiModel(
        disclaimerTitle = localizables.getString("cert_disclaimer_title"),
        disclaimerDescription = localizables.getString("cert_disclaimer_text"),
        certsTitle = localizables.getString("cert_list_title"),
        certsListDescription = localizables.getString("cert_list_description"),
        certsList = emptyList()
    )
}
