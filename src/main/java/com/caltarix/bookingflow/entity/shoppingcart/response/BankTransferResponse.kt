package com.caltarix.bookingflow.entity.shoppingcart.response

import java.io.Serializable

/**
 * Where to send the proof of a bank transfer payment.
 */
data class BankTransferResponse(val notificationFax: String?) : Serializable
