/*
 * Builds the covid certificate screen model from localized strings for the toolbar title, the
 * add-certificate section, the scan button and the upload option.
 */
package com.caltarix.travelpass.presentation.model.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.travelpass.presentation.model.CovidCertUiModel

class CovidCertUiModelMapper(private val localizables: GetLocalizablesInterface) {

    /**
     * Each call looks the five strings up afresh.
     */
    fun map(): CovidCertUiModel = CovidCertUiModel(
        screenTitle = localizables.getString("cert_toolbar_title"),
        addCertTitle = localizables.getString("cert_add_title"),
        addCertDescription = localizables.getString("cert_add_description"),
        scanButtonTitle = localizables.getString("cert_scan_code"),
        uploadTitle = localizables.getString("cert_upload_doc")
    )
}
