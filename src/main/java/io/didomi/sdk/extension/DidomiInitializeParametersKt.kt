/*
 * Rejects initialization parameters whose API key, after trimming surrounding whitespace, is not
 * exactly 36 characters long, by throwing Exception.
 */
@file:JvmName("DidomiInitializeParametersKt")

package io.didomi.sdk.extension

import io.didomi.sdk.DidomiInitializeParameters

@Throws(Exception::class)
fun DidomiInitializeParameters.checkValidity() {
    // Check API key validity
    val apiKeyLength = apiKey.trim().length
    if (apiKeyLength != 36) {
        throw Exception("Invalid Didomi API key")
    }
}
