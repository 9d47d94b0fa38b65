/*
 * Inflates a whole zlib-compressed byte array in 1024-byte chunks and returns the raw output
 * bytes, not decoded text.
 */
package com.caltarix.travelpass.data.model

import java.io.ByteArrayOutputStream
import java.util.zip.DataFormatException
import java.util.zip.Inflater

private const val BUFFER_SIZE = 1024

// Decompresses zlib-deflated bytes into a stream
fun ByteArray.inflateString(): ByteArrayOutputStream {
    val decompresser = java.util.zip.Inflater()
    decompresser.setInput(this)
    val outputStream = ByteArrayOutputStream(this.size)
    var byteArray = ByteArray(BUFFER_SIZE)
    try {
        while (!decompresser.finished()) {
            val count = decompresser.inflate(byteArray)
            // When inflate yields nothing because it needs more input or a dictionary, the data is
            // truncated; without this check finished() stays false and the loop never ends.
            if (count == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                throw DataFormatException("Incomplete zlib data")
            }
            outputStream.write(byteArray, 0, count)
        }
    } finally {
        // Frees native zlib memory even when inflation throws.
        decompresser.end()
    }
    return outputStream
}
