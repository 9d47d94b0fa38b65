/*
 * Groups the condition lists attached to a voucher, one list per condition kind.
 */
package com.caltarix.wallet.domain

data class VoucherConditions(
    val validatingCarrierConditions: List<ValidatingCarrierConditions>?,
    val emailConditions: List<EmailConditions>?,
    val apparentPriceConditions: List<ApparentPriceConditions>,
    val websitesConditions: List<WebsitesConditions>?,
    val productTypeConditions: List<ProductTypeConditions>?
)
