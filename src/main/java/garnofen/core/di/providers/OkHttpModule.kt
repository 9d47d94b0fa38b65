/*
 * Builds the HTTP client used for network calls, with connect, write and read timeouts of 30
 * seconds each and a certificate pinner attached. createCertificatePinner turns one domain's root,
 * intermediate and leaf pins into a CertificatePinner, and that pinner is meant to be passed into
 * providesOkHttpClient.
 */
package garnofen.core.di.providers

import garnofen.core.network.CertificatePinsData

import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

object OkHttpModule {

    private const val TIMEOUT = 30L

    fun providesOkHttpClient(debug: Boolean, certificatePinner: CertificatePinner): OkHttpClient {
        val okHttpClientBuilder = okhttp3.OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
        // OkHttp rejects a connection to a pinned host unless at least one certificate in the
        // chain matches one of the host's pins.
        okHttpClientBuilder.certificatePinner(certificatePinner)
        return okHttpClientBuilder.build()
    }

    /**
     * All three pins are registered for the same domain, so a change to any of the root,
     * intermediate or leaf certificates stays accepted as long as one pin still matches.
     */
    fun createCertificatePinner() = CertificatePinsData(
            domain = "pinning.example",
            rootSha256 = "sha256/ePXGIRch4rj4gaoxbxo7eFmjPVklW+DrS0UrFYFuhjM=",
            intermediateSha256 = "sha256/k2v657xBsOVe1PQRwOsHsw3bsGT2VzIqz5K+59sNQws=",
            leafSha256 = "sha256/WoiWRyIOVNa9ihaBciRSC7XHjliYS9VwUGOIud4PB18="
    ).let {
        CertificatePinner.Builder()
            .add(it.domain, it.rootSha256, it.intermediateSha256, it.leafSha256)
            .build()
    }
}
