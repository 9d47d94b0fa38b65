/*
 * Holds one domain with three SHA-256 strings for its leaf, intermediate and root certificates.
 */
package garnofen.core.network

data class CertificatePinsData(
        val domain: String,
        val leafSha256: String,
        val intermediateSha256: String,
        val rootSha256: String
)
