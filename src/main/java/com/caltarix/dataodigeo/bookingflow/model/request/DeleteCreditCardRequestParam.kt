/*
 * Names the user and the id of the credit card to delete.
 */
package com.caltarix.dataodigeo.bookingflow.model.request

data class DeleteCreditCardRequestParam(
    val userId: Long,
    val creditCardId: Long
)
