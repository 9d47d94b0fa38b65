/*
 * Gson model of a deposit, keeping Amount, MinAmount and MaxAmount as strings beside a
 * CurrencyCode, all optional and null by default.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import com.google.gson.annotations.SerializedName

data class Deposit(
    @SerializedName("Amount")
    val amount: String? = null,
    @SerializedName("CurrencyCode")
    val currencyCode: String? = null,
    @SerializedName("MinAmount")
    val minAmount: String? = null,
    @SerializedName("MaxAmount")
    val maxAmount: String? = null)
