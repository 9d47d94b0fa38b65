package com.caltarix.domain.payment

import com.caltarix.domain.entities.payment.GPayRequest

interface GooglePayController {

    fun isUserReadyToPay(success: (flag: Boolean) -> Unit)

    fun getPaymentDataRequest(gPayRequest: GPayRequest): String
}
