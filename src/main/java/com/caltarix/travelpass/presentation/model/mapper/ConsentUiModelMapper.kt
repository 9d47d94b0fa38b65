/*
 * Builds the consent screen model from the localized title, legal text, and accept and deny
 * labels.
 */
package com.caltarix.travelpass.presentation.model.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.travelpass.presentation.model.ConsentUiModel

class ConsentUiModelMapper(private val localizables: GetLocalizablesInterface) {

    /**
     * Fetches every string again on each call; nothing is cached.
     */
    fun map(): ConsentUiModel = ConsentUiModel(
        title = localizables.getString("travelpass_consent_title"),
        legal = localizables.getString("travel_legal_text"),
        accept = localizables.getString("travelpass_consent_accept"),
        deny = localizables.getString("travelpass_consent_deny")
    )
}
