/*
 * Thin pass-through to the preferences controller: saving, listing and deleting certificate
 * entries each forward to one of its members unchanged.
 */
package com.caltarix.travelpass.data.repository

import com.caltarix.domain.core.preferences.PreferencesControllerInterface

class DocumentStore(
    private val store: PreferencesControllerInterface,
) {
    fun saveDocument(key: String, value: String?) {
        store.storeCovidCredentials(key, value)
    }

    fun getAllDocuments(): Map<String, *> {
        return store.storedCovidCredentials
    }

    fun deleteCertificateById(id: String) {
        store.deleteCertificateById(id)
    }
}
