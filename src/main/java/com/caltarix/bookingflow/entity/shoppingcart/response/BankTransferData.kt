package com.caltarix.bookingflow.entity.shoppingcart.response

import java.io.Serializable

/**
 * The order a bank transfer pays for.
 */
data class BankTransferData(val orderId: String?) : Serializable
