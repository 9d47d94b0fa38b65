/*
 * Groups a voucher's email, apparent price and product type condition lists, any of which may be
 * empty.
 */
package com.caltarix.domain.wallet

import java.io.Serializable

data class VoucherConditions(
    val emailConditions: List<EmailConditions>,
    val apparentPriceConditions: List<ApparentPriceConditions>,
    val productTypeConditions: List<ProductTypeConditionsModel>
) : Serializable
