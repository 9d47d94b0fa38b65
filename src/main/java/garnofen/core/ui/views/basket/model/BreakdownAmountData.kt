package garnofen.core.ui.views.basket.model

/**
 * The totals under the price summary: the whole price, the part paid now and the part paid at the
 * desk.
 */
class BreakdownAmountData(
    total: Double?,
    payNow: Double? = null,
    payAtDesk: Double? = null,
    currencyCode: String?,
    isConfigPostPaid: Boolean = false
) {
    val totalAmount: Double? = total
    val payNowTotal: Double? = payNow
    val payAtDeskTotal: Double? = payAtDesk
    val currency: String? = currencyCode
    val isPostPaid: Boolean = isConfigPostPaid
}
