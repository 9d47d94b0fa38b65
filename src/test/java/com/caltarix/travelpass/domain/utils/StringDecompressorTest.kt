package com.caltarix.travelpass.domain.utils

import com.caltarix.travelpass.Certificates
import com.google.iot.cbor.CborMap
import com.google.iot.cbor.CborTextString
import org.junit.Assert.assertEquals
import org.junit.Test

class StringDecompressorTest {

    @Test
    fun aCertificateQrTextGivesBackItsPayload() {
        val payload = CborMap.create().apply {
            put("nam", CborTextString.create("Ana Lopez"))
            put("dob", CborTextString.create("1990-02-03"))
        }
        val qrText = Certificates.qrText(payload)

        assertEquals(payload.toString(), StringDecompressor().decompress(qrText))
    }

    @Test(expected = IllegalArgumentException::class)
    fun textOutsideTheBase45AlphabetIsRefused() {
        StringDecompressor().decompress("HC1:abc")
    }
}
