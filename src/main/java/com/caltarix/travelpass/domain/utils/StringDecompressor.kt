/*
 * Turns an encoded certificate string into readable text: it Base45-decodes the part after a fixed
 * prefix, inflates the bytes, parses them as a COSE message and renders the payload as a CBOR map
 * string.
 */
package com.caltarix.travelpass.domain.utils

import COSE.Message

import com.google.iot.cbor.CborMap
import com.caltarix.travelpass.data.model.inflateString
import nl.minvws.encoding.Base45

import java.io.ByteArrayOutputStream

internal class StringDecompressor {

    fun decompress(contents: String): String {
        // The first four characters are a prefix ahead of the Base45 payload
        val base45Data = Base45.getDecoder().decode(contents.substring(4))
        return decodeCoseMessage(base45Data.inflateString())
    }

    /**
     * Only the message content is converted, so the COSE headers never appear in the returned
     * text.
     */
    private fun decodeCoseMessage(stream: ByteArrayOutputStream): String =
        Message.DecodeFromBytes(stream.toByteArray())
            .let { CborMap.createFromCborByteArray(it.GetContent()).toString() }
}
