/*
 * Maps a JSON vouchers payload onto nested Gson data classes, with no logic of their own. The root
 * splits vouchers into used and unused lists. Each voucher carries an amount and groups of
 * application conditions. Each @SerializedName pins the JSON key, so a Kotlin property can be
 * renamed without changing the wire format.
 */
package com.caltarix.wallet.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Both lists share the Voucher shape, so a voucher's status comes only from which list holds it.
 */
data class VoucherEntity(
    @SerializedName("usedVouchers") val usedVouchers: List<Voucher>,
    @SerializedName("vouchers") val vouchers: List<Voucher>,
) {
    /**
     * The nullable sponsor and the sponsored flag are separate fields, and nothing here keeps them
     * consistent.
     */
    data class Voucher(
        @SerializedName("amount") val amount: Amount,
        @SerializedName("applicationConditions") val applicationConditions: ApplicationConditions,
        @SerializedName("category") val category: String,
        @SerializedName("code") val code: String,
        @SerializedName("sponsor") val sponsor: String?,
        @SerializedName("sponsored") val sponsored: Boolean
    ) {
        /**
         * PurchaseAmountCondition reuses Amount for its price bounds.
         */
        data class Amount(
            @SerializedName("amount") val amount: Double,
            @SerializedName("currency") val currency: String
        )

        /**
         * Each condition kind is its own list, so a voucher can have several conditions of one
         * kind or none.
         */
        data class ApplicationConditions(
            @SerializedName("carrierConditions") val carrierConditions: List<CarrierCondition>,
            @SerializedName("destinationConditions") val destinationConditions: List<DestinationCondition>,
            @SerializedName("emailConditions") val emailConditions: List<EmailCondition>,
            @SerializedName("expirationDateConditions") val expirationDateConditions: List<ExpirationDateCondition>,
            @SerializedName("productTypeConditions") val productTypeConditions: List<ProductTypeCondition>,
            @SerializedName("purchaseAmountConditions") val purchaseAmountConditions: List<PurchaseAmountCondition>,
            @SerializedName("websiteConditions") val websiteConditions: List<WebsiteCondition>
        ) {

            data class CarrierCondition(
                @SerializedName("carrierCode") val carrierCode: String,
                @SerializedName("carrierName") val carrierName: String
            )

            data class DestinationCondition(
                @SerializedName("destinationLocalizedName") val destinationLocalizedName: String
            )

            data class EmailCondition(
                @SerializedName("email") val email: String
            )

            /**
             * endDate stays a raw string, and nothing here parses it.
             */
            data class ExpirationDateCondition(
                @SerializedName("endDate") val endDate: String
            )

            data class ProductTypeCondition(
                @SerializedName("productType") val productType: String
            )

            /**
             * Either bound can be null, which allows a minimum only, a maximum only, or both.
             */
            data class PurchaseAmountCondition(
                @SerializedName("maxPurchasePrice") val maxPurchasePrice: Amount?,
                @SerializedName("minPurchasePrice") val minPurchasePrice: Amount?
            )

            data class WebsiteCondition(
                @SerializedName("websiteCode") val websiteCode: String
            )
        }
    }
}
