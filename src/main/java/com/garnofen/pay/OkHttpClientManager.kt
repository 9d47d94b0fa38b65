/*
 * Builds the OkHttp client for payment calls with 90-second connect, read and write timeouts and
 * certificate pinning for the configured host.
 */
package com.garnofen.pay

import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

internal class OkHttpClientManager(private val pins: PaymentConfig) {

    fun createOkHttpClient(): OkHttpClient =
            OkHttpClient.Builder()
                    .connectTimeout(90, TimeUnit.SECONDS)
                    .readTimeout(90, TimeUnit.SECONDS)
                    .writeTimeout(90, TimeUnit.SECONDS)
                    .certificatePinner(createCertificatePinner())
                    .build()

    /**
     * All three hashes are pinned for one host, and OkHttp accepts a chain matching any of them,
     * so each string must use OkHttp's sha256/ pin format.
     */
    fun createCertificatePinner(): CertificatePinner =
            CertificatePinner.Builder()
                    .add(pins.domain,
                            pins.leafSha256,
                            pins.intermediateSha256,
                            pins.rootSha256
                    )
                    .build()

    companion object {
    }
}
