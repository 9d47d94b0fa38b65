/*
 * Groups five lists of conditions by kind, and any list may be empty; instances compare by value.
 */
package com.caltarix.payment.vouchers.domain

data class VoucherConditions(
    val validatingCarrierConditions: List<ValidatingCarrierConditions>,
    val emailConditions: List<EmailConditions>,
    val apparentPriceConditions: List<ApparentPriceConditions>,
    val websitesConditions: List<WebsitesConditions>,
    val productTypeConditions: List<ProductTypeConditions>
)
