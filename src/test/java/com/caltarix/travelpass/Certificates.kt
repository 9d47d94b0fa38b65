package com.caltarix.travelpass

import COSE.AlgorithmID
import COSE.Attribute
import COSE.HeaderKeys
import COSE.OneKey
import COSE.Sign1Message
import com.google.iot.cbor.CborArray
import com.google.iot.cbor.CborInteger
import com.google.iot.cbor.CborMap
import com.google.iot.cbor.CborObject
import com.google.iot.cbor.CborTextString
import java.io.ByteArrayOutputStream
import java.util.zip.Deflater

/** Health certificates of Ana Lopez as their QR codes hold them: a signed CBOR payload, deflated, in Base45 after "HC1:". */
object Certificates {
    private fun holder(group: String, entry: CborMap) = CborMap.create().apply {
        mapValue()[CborInteger.create(1)] = CborTextString.create("Ministry of Health")
        mapValue()[CborInteger.create(4)] = CborInteger.create(1_900_000_000)
        mapValue()[CborInteger.create(6)] = CborInteger.create(1_600_000_000)
        mapValue()[CborInteger.create(-260)] = (CborMap.create().apply {
            mapValue()[CborInteger.create(1)] = (CborMap.create().apply {
                put("ver", CborTextString.create("1.3.0"))
                put("dob", CborTextString.create("1990-02-03"))
                put("nam", CborMap.create().apply {
                    put("fn", CborTextString.create("Lopez"))
                    put("gn", CborTextString.create("Ana"))
                    put("fnt", CborTextString.create("LOPEZ"))
                    put("gnt", CborTextString.create("ANA"))
                })
                put(group, CborArray.create(listOf<CborObject>(entry)))
            })
        })
    }

    private fun entry(vararg fields: Pair<String, String>) = CborMap.create().apply {
        put("co", CborTextString.create("ES"))
        put("is", CborTextString.create("Ministry of Health"))
        put("tg", CborTextString.create("840539006"))
        fields.forEach { (key, value) -> put(key, CborTextString.create(value)) }
    }

    fun vaccination(number: String) = holder(
        "v", entry("ci" to number, "ma" to "ORG-100031184", "dn" to "2", "sd" to "2", "dt" to "2021-06-01")
    )

    fun testResult(number: String, sampled: String = "2021-06-01T10:00:00Z") = holder(
        "t", entry("ci" to number, "tt" to "LP6464-4", "tr" to "260415000", "sc" to sampled)
    )

    fun qrText(payload: CborMap): String {
        val signed = Sign1Message().run {
            addAttribute(HeaderKeys.Algorithm, AlgorithmID.ECDSA_256.AsCBOR(), Attribute.PROTECTED)
            SetContent(payload.toCborByteArray())
            sign(OneKey.generateKey(AlgorithmID.ECDSA_256))
            EncodeToBytes()
        }
        return "HC1:" + base45(deflate(signed))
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
