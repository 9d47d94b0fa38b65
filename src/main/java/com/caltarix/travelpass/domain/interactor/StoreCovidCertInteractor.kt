/*
 * Stores a scanned certificate string: the decompressor turns it into decoded text, and the
 * repository saves that text together with the untouched input, returning the resulting
 * Certificate.
 */
package com.caltarix.travelpass.domain.interactor

import com.caltarix.travelpass.data.model.Certificate
import com.caltarix.travelpass.domain.repository.CovidCertRepository
import com.caltarix.travelpass.domain.utils.StringDecompressor

internal class StoreCovidCertInteractor(
    private val repository: CovidCertRepository,
    private val decompressor: StringDecompressor
) : (String) -> Certificate {

    override fun invoke(data: String): Certificate {
        // Decoding runs before the save, so any decoding exception means nothing is stored.
        return repository.secureSaveDocument(
            decompressor.decompress(data),
            data
        )
    }
}
