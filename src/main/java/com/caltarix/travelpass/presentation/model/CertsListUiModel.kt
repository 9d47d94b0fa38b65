/*
 * Groups the list screen's texts with its certificates; only the certificate list can be
 * reassigned.
 */
package com.caltarix.travelpass.presentation.model

data class CertsListUiModel(
    val messageTitle: String,
    val messageDescription: String,
    val certListTitle: String,
    val certListDescription: String,
    var certificates: List<CertificateUiModel>
)
