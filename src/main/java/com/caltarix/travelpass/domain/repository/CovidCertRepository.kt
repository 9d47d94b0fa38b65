package com.caltarix.travelpass.domain.repository

import com.caltarix.travelpass.data.model.Certificate

/**
 * Health certificates kept on the device.
 */
interface CovidCertRepository {
    /**
     * Parses the decompressed certificate document, stores it with its raw data and returns it.
     */
    fun secureSaveDocument(document: String, data: String): Certificate

    fun retrieveAllDocuments(): List<Certificate>

    fun deleteCertificate(id: String)
}
