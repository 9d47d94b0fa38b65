/*
 * Holds the payment URL, plus the host and three certificate pins that OkHttpClientManager uses.
 */
package com.garnofen.pay

data class PaymentConfig(
        val paymentUrl: String,
        val domain: String,
        val leafSha256: String,
        val intermediateSha256: String,
        val rootSha256: String
)
