package com.caltarix.bookingflow.entity.shoppingcart.response

import java.io.Serializable

/**
 * The order a bank transfer pays for and the account it is paid into.
 */
data class BankTransferData(
    val orderId: String?,
    val accountHolder: String? = null,
    val bankName: String? = null,
    val accountNumber: String? = null,
    val iban: String? = null,
    val swift: String? = null
) : Serializable
