package com.caltarix.travelpass.domain.utils

import COSE.AlgorithmID
import COSE.Attribute
import COSE.HeaderKeys
import COSE.OneKey
import COSE.Sign1Message
import com.google.iot.cbor.CborMap
import com.google.iot.cbor.CborTextString
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater

class StringDecompressorTest {

    @Test
    fun aCertificateQrTextGivesBackItsPayload() {
        val payload = CborMap.create().apply {
            put("nam", CborTextString.create("Ana Lopez"))
            put("dob", CborTextString.create("1990-02-03"))
        }
        val qrText = "HC1:" + base45(deflate(signedCose(payload.toCborByteArray())))

        assertEquals(payload.toString(), StringDecompressor().decompress(qrText))
    }

    @Test(expected = IllegalArgumentException::class)
    fun textOutsideTheBase45AlphabetIsRefused() {
        StringDecompressor().decompress("HC1:abc")
    }

    private fun signedCose(content: ByteArray): ByteArray = Sign1Message().run {
        addAttribute(HeaderKeys.Algorithm, AlgorithmID.ECDSA_256.AsCBOR(), Attribute.PROTECTED)
        SetContent(content)
        sign(OneKey.generateKey(AlgorithmID.ECDSA_256))
        EncodeToBytes()
    }

    private fun deflate(bytes: ByteArray): ByteArray {
        val deflater = Deflater().apply {
            setInput(bytes)
            finish()
        }
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(256)
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer))
        }
        deflater.end()
        return out.toByteArray()
    }

    /** RFC 9285 encoding: two bytes make three characters, a last single byte makes two. */
    private fun base45(bytes: ByteArray): String {
        val alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"
        val text = StringBuilder()
        for (i in bytes.indices step 2) {
            if (i + 1 < bytes.size) {
                val n = (bytes[i].toInt() and 0xFF) * 256 + (bytes[i + 1].toInt() and 0xFF)
                text.append(alphabet[n % 45]).append(alphabet[n / 45 % 45]).append(alphabet[n / 2025])
            } else {
                val n = bytes[i].toInt() and 0xFF
                text.append(alphabet[n % 45]).append(alphabet[n / 45])
            }
        }
        return text.toString()
    }
}
