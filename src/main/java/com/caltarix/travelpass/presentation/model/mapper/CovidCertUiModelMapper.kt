package com.caltarix.travelpass.presentation.model.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.travelpass.presentation.model.CovidCertUiModel

class CovidCertUiModelMapper(private val localizables: GetLocalizablesInterface) {

    /**
     * Builds the add-certificate screen texts, including the labels for the QR scan and file
     * upload options.
     */
    fun map(): CovidCertUiModel = CovidCertUiModel(
        title = localizables.getString("cert_toolbar_title"),
        labelText = localizables.getString("cert_add_title"),
        descriptionText = localizables.getString("cert_add_description"),
        addByQrCode = localizables.getString("cert_scan_code"),
        addByFile = localizables.getString("cert_upload_doc")
    )
}
