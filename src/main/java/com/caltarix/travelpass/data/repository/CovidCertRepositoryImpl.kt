/*
 * Keeps certificates as Cipher-encrypted JSON in a DocumentStore and reads them back decrypted.
 * Saving parses the given document into a Certificate and attaches the raw data string as cbor. It
 * keys the entry by the first vaccine's or first test's unique certificate number, then
 * serializes, encrypts and saves it. Retrieval decrypts and parses every stored value, then
 * reorders the list by test date.
 */
package com.caltarix.travelpass.data.repository

import com.google.gson.Gson
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.security.Cipher
import com.caltarix.travelpass.data.model.Certificate
import com.caltarix.travelpass.domain.repository.CovidCertRepository
import com.caltarix.travelpass.presentation.model.extensions.containsVaccineData
import com.caltarix.travelpass.presentation.model.extensions.differenceInDays
import com.caltarix.travelpass.presentation.model.extensions.tests
import com.caltarix.travelpass.presentation.model.extensions.vaccines

class CovidCertRepositoryImpl(
    private val store: DocumentStore,
    private val cipher: Cipher,
    private val gson: Gson,
    private val dataHelper: DateHelperInterface
) : CovidCertRepository {

    override fun secureSaveDocument(document: String, data: String): Certificate {
        // The document is parsed with Gson first, and the separate data string rides along as
        // cbor, so it is part of the JSON that gets encrypted.
        val certificate = document.mapToCertificate().apply {
            this.cbor = data
        }
        // A certificate with vaccine data is keyed by its first vaccine entry, and otherwise by
        // its first test; first() throws if the chosen collection is empty.
        val certificatedId = when (certificate.containsVaccineData()) {
            true -> certificate.vaccines().first().uniqueCertificateNumber
            false -> certificate.tests().first().uniqueCertificateNumber
        }
        secureStore(certificatedId, gson.toJson(certificate))
        return certificate
    }

    private fun secureStore(key: String, json: String) {
        val encryptedCertificate = json.encryptOnSave()
        store.saveDocument(key, encryptedCertificate)
    }

    private fun String.encryptOnSave(): String {
        return cipher.encryptString(this)
    }

    override fun retrieveAllDocuments(): List<Certificate> {
        // Values come back as Any, so each is stringified before decryption and Gson parsing.
        val certificates = store.getAllDocuments().map {
            it.value.toString().decryptOnRetrieve().mapToCertificate()
        }
        // Certificates without a valid-date test come first, the valid-date tests after them
        return certificates.partition {
            it.hasValidDateTest()
        }.let { (validTests, others) -> others + validTests }
    }

    override fun deleteCertificate(id: String) {
        store.deleteCertificateById(id)
    }

    private fun Certificate.hasValidDateTest(): Boolean {
        // Certificates with vaccine data never count as valid-date tests; for the rest, the
        // differenceInDays result is compared against dataHelper.now().
        return if (!containsVaccineData()) (this.differenceInDays(dataHelper) < dataHelper.now()) else false
    }

    private fun String.decryptOnRetrieve(): String {
        return cipher.decryptString(this)
    }

    private fun String.mapToCertificate(): Certificate {
        return gson.fromJson(this, Certificate::class.java)
    }
}
