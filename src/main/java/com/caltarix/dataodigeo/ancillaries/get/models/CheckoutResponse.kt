/*
 * Checkout reply carrying an optional user interaction and a required navigation action.
 */
package com.caltarix.dataodigeo.ancillaries.get.models

import com.caltarix.checkin.model.MslResponse

data class CheckoutResponse(val userInteraction: UserInteraction?, val navigationAction: CheckoutResponseResponseCode) : MslResponse()
