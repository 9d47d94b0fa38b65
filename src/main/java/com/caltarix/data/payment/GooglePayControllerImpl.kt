/*
 * Builds Google Pay request JSON and talks to a Wallet PaymentsClient that is created once, at
 * construction, from the context. isUserReadyToPay sends a fixed card-capability request and
 * reports the client's boolean answer through a callback. getPaymentDataRequest builds a full
 * request string from a GPayRequest by adding merchant info, the request's card networks, auth
 * methods, gateway tokenization and totals to the shared version fields. loadPaymentData hands a
 * finished PaymentDataRequest to the same client. Each builder returns a new JSONObject or
 * JSONArray, so the pieces share no mutable state.
 */
package com.caltarix.data.payment

import android.content.Context
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.caltarix.domain.entities.payment.GPayRequest
import com.caltarix.domain.payment.GooglePayController
import org.json.JSONArray
import org.json.JSONObject

class GooglePayControllerImpl(val context: Context) : GooglePayController {

    // 1 is the Google Pay production environment
    @SuppressWarnings("MagicNumber")
    private fun setGooglePayEnvironment(): Int = 1

    /**
     * The wallet options take their environment from setGooglePayEnvironment, so changing that
     * function changes every call made through paymentsClient.
     */
    private fun createWalletOptions(): Wallet.WalletOptions =
        Wallet.WalletOptions.Builder().setEnvironment(setGooglePayEnvironment()).build()

    /**
     * This is created during construction, so the context must already be usable then;
     * isUserReadyToPay and loadPaymentData both go through this one client.
     */
    private val paymentsClient: PaymentsClient = Wallet.getPaymentsClient(context, createWalletOptions())

    override
    fun isUserReadyToPay(success: (flag: Boolean) -> Unit) {
        // The JSON comes from the fixed base card method, not from a GPayRequest, so the readiness
        // answer does not depend on any merchant's networks or gateway.
        val isReadyToPayRequest = IsReadyToPayRequest.fromJson(getIsReadyToPayRequest().toString())
        paymentsClient.isReadyToPay(isReadyToPayRequest)
            .addOnCompleteListener {
                try {
                    // A null result from the task is reported as false.
                    success(it.getResult(ApiException::class.java) ?: false)
                } catch (exception: ApiException) {
                    // Failure is ignored; the callback is not invoked
                }
            }
    }

    private fun getBaseRequest(): JSONObject = JSONObject().apply {
        put(API_VERSION, APP_VERSION)
        put(API_VERSION_MINOR, APP_VERSION_MINOR)
    }

    /**
     * The gateway name is lowercased, so "Stripe" becomes "stripe"; the merchant id passes through
     * unchanged.
     */
    private fun getGatewayTokenizationSpecification(request: GPayRequest): JSONObject = JSONObject().apply {
        put(TYPE, PAYMENT_GATEWAY)
        put(
            PARAMETERS, JSONObject()
                .put(GATEWAY, request.gateway.lowercase())
                .put(GATEWAY_MERCHANT_ID, request.gatewayMerchantId)
        )
    }

    private fun getAllowedCardNetworks(request: GPayRequest): JSONArray =
        JSONArray().also { array ->
            request.allowedCardNetworks.split(COMMA).map { it.trim() }.forEach {
                array.put(it)
            }
        }

    /**
     * Unlike the card networks, this value is not split, so the whole string becomes a single
     * array element.
     */
    private fun getAllowedCardAuthMethods(request: GPayRequest): JSONArray = JSONArray().also { array ->
        array.put(request.allowedCardAuthMethods)
    }

    private fun getPaymentMethods(request: GPayRequest): JSONObject = JSONObject().apply {
        put(TYPE, TYPE_VALUE)
        put(PARAMETERS, JSONObject().apply {
            put(
                ALLOWED_AUTH_METHODS, getAllowedCardAuthMethods(request)
            )
            put(ALLOWED_CARD_NETWORKS, getAllowedCardNetworks(request))
        })
    }

    /**
     * Only the readiness check uses this; it lists all five networks and both auth methods but
     * carries no tokenization specification.
     */
    private fun getBaseCardPaymentMethod(): JSONObject = JSONObject().apply {
        put(TYPE, TYPE_VALUE)
        put(PARAMETERS, JSONObject().apply {
            put(ALLOWED_AUTH_METHODS, getBAseAllowedCardAuthMethods())
            put(ALLOWED_CARD_NETWORKS, getBaseAllowedCardNetworks())
        })
    }

    private fun getBaseAllowedCardNetworks(): JSONArray = JSONArray().apply {
        put(AMEX)
        put(DISCOVER)
        put(JCB)
        put(MASTERCARD)
        put(VISA)
    }

    private fun getBAseAllowedCardAuthMethods(): JSONArray = JSONArray().apply {
        put(PAN_ONLY)
        put(CRYPTOGRAM_3DS)
    }

    /**
     * getPaymentMethods returns a new object on each call, so adding the tokenization
     * specification here affects nothing else.
     */
    private fun getCardPaymentMethod(request: GPayRequest): JSONObject =
        getPaymentMethods(request).apply {
            put(TOKERIZATION_SPECIFICATION, getGatewayTokenizationSpecification(request))
        }

    private fun getIsReadyToPayRequest(): JSONObject =
        getBaseRequest().apply { put(ALLOWED_PAYMENT_METHODS, JSONArray().put(getBaseCardPaymentMethod())) }

    private fun getTransactionInfo(request: GPayRequest): JSONObject = JSONObject().apply {
        put(TOTAL_PRICE_STATUS, TOTAL_PRICE_STATUS_VALUE)
        put(TOTAL_PRICE, request.totalPrice)
        put(CURRENCY_CODE, request.currencyCode)
    }

    /**
     * The merchant name comes from the constant MERCHANT_NAME_VALUE, not from the request.
     */
    private fun getMerchantInfo(): JSONObject = JSONObject().put(MERCHANT_NAME, MERCHANT_NAME_VALUE)


    /**
     * The version fields come first from getBaseRequest, followed by merchant info, a single card
     * payment method and transaction info; the result is returned as a JSON string.
     */
    override fun getPaymentDataRequest(gPayRequest: GPayRequest): String = getBaseRequest().apply {
        put(MERCHANT_INFO, getMerchantInfo())
        put(ALLOWED_PAYMENT_METHODS, JSONArray().put(getCardPaymentMethod(gPayRequest)))
        put(TRANSACTION_INFO, getTransactionInfo(gPayRequest))
    }.toString()

    /**
     * This has no override modifier, so it is reached through this class rather than through
     * GooglePayController; it returns the client's Task for the caller to observe.
     */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        paymentsClient.loadPaymentData(request)

    /**
     * These are the keys and fixed values for the request JSON; APP_VERSION and APP_VERSION_MINOR
     * fill apiVersion and apiVersionMinor in every request.
     */
    companion object {
        const val API_VERSION = "apiVersion"
        const val API_VERSION_MINOR = "apiVersionMinor"
        const val APP_VERSION = 2
        const val APP_VERSION_MINOR = 0
        const val MERCHANT_INFO = "merchantInfo"
        const val MERCHANT_NAME = "merchantName"
        const val MERCHANT_NAME_VALUE = "SAMPLE_MERCHANT"
        const val ALLOWED_PAYMENT_METHODS = "allowedPaymentMethods"
        const val PARAMETERS = "parameters"
        const val ALLOWED_AUTH_METHODS = "allowedAuthMethods"
        const val ALLOWED_CARD_NETWORKS = "allowedCardNetworks"
        const val TYPE = "type"
        const val TYPE_VALUE = "CARD"
        const val TOTAL_PRICE_STATUS = "totalPriceStatus"
        const val TOTAL_PRICE_STATUS_VALUE = "FINAL"
        const val TOTAL_PRICE = "totalPrice"
        const val CURRENCY_CODE = "currencyCode"
        const val TOKERIZATION_SPECIFICATION = "tokenizationSpecification"
        const val PAYMENT_GATEWAY = "PAYMENT_GATEWAY"
        const val GATEWAY = "gateway"
        const val GATEWAY_MERCHANT_ID = "gatewayMerchantId"
        const val TRANSACTION_INFO = "transactionInfo"
        const val COMMA = ","
        const val AMEX = "AMEX"
        const val DISCOVER = "DISCOVER"
        const val JCB = "JCB"
        const val MASTERCARD = "MASTERCARD"
        const val PAN_ONLY = "PAN_ONLY"
        const val CRYPTOGRAM_3DS = "CRYPTOGRAM_3DS"
        const val VISA = "VISA"
    }
}
