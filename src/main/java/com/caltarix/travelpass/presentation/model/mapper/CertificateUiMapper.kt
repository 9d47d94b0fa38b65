/*
 * Maps a stored certificate into the screen model, choosing the branch by whether it has test
 * entries. A certificate with no tests is read as a vaccination, and its vaccine name, doses, date
 * and unique ID come from the first vaccine entry. Otherwise the first test entry supplies the
 * test type, result, formatted sample time, days remaining and unique ID, while the vaccination
 * fields are left blank.
 */
package com.caltarix.travelpass.presentation.model.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.travelpass.data.model.Certificate
import com.caltarix.travelpass.presentation.model.CertificateUiModel
import com.caltarix.travelpass.presentation.model.extensions.containsVaccineData
import com.caltarix.travelpass.presentation.model.extensions.daysRemaining
import com.caltarix.travelpass.presentation.model.extensions.dosesSummary
import com.caltarix.travelpass.presentation.model.extensions.healthCert
import com.caltarix.travelpass.presentation.model.extensions.holderName
import com.caltarix.travelpass.presentation.model.extensions.tests
import com.caltarix.travelpass.presentation.model.extensions.vaccineName
import com.caltarix.travelpass.presentation.model.extensions.vaccines

/**
 * The date helper parses and reformats sample times; the localizables supply the delete label and
 * the days-remaining template.
 */
class CertificateUiMapper(private val helperInterface: DateHelperInterface, private val localizables: GetLocalizablesInterface) {

    /**
     * Delete-document text and issuer are filled the same way in both branches; cbor falls back to
     * an empty string when null.
     */
    fun map(certificate: Certificate): CertificateUiModel = when {
        // Any certificate with no tests lands here, so it must hold at least one vaccine entry or
        // first() throws.
        certificate.containsVaccineData() -> {
            CertificateUiModel(
                name = certificate.holderName(),
                dob = certificate.healthCert().dateOfBirth,
                id = certificate.healthCert().identification,
                null,
                deleteDocumentText = localizables.getString("travelpass_qr_delete_document"),
                vaccine = certificate.vaccineName(),
                issuer = certificate.issuer,
                cBor = certificate.cbor ?: "",
                administeredDoses = certificate.dosesSummary(),
                administeredDate = certificate.vaccines().first().dateOfVaccination,
                uniqueId = certificate.vaccines().first().uniqueCertificateNumber
            )
        }
        else -> {
            // In the test branch, the result code must map to a value in the result map, since the
            // lookup is cast to a non-null String.
            CertificateUiModel(
                name = certificate.holderName(),
                dob = certificate.healthCert().dateOfBirth,
                id = certificate.healthCert().identification,
                null,
                deleteDocumentText = localizables.getString("travelpass_qr_delete_document"),
                vaccine = null,
                issuer = certificate.issuer,
                cBor = certificate.cbor ?: "",
                administeredDoses = "",
                administeredDate = "",
                uniqueId = certificate.tests().first().uniqueCertificateNumber,
                CertificateUiMapperKt.getTEST_TYPE_MAP()[certificate.tests().first().tt],
                testResult = CertificateUiMapperKt.getTEST_RESULT_MAP()[certificate.tests().first().testResult] as String,
                sampleCollectionTime = convertToReadableDateTimeFormat(certificate.tests().first().sampleCollectionTime),
                daysRemaining = certificate.daysRemaining(helperInterface, localizables)
            )
        }
    }

    /**
     * Parses the UTC sample time and reformats it in GMT on a 24-hour clock, so 14:30 shows as
     * 14:30.
     */
    private fun convertToReadableDateTimeFormat(dateTime: String): String {
        // Uses the same UTC pattern as differenceInDays, so both parse the sample time alike.
        val time = helperInterface.dateToMiliseconds(dateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'")
        return helperInterface.millisecondsToDateGMT(time, "yyyy-MM-dd HH:mm")
    }
}
