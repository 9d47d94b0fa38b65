package com.caltarix.payment.vouchers.widget.presentation

import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType.PROMOCODE_DISCOUNT
import java.math.BigDecimal

// Only the first pricing breakdown step is looked at
private fun ShoppingCart.getPriceForItem(type: PricingBreakdownItemType): BigDecimal {
    // Only the first step's first item of the requested type counts. No steps, no items or no
    // match all give zero.
    return pricingBreakdown.pricingBreakdownSteps.firstOrNull()?.pricingBreakdownItems?.firstOrNull {
        it.priceItemType == type
    }?.priceItemAmount ?: BigDecimal.ZERO
}

fun ShoppingCart.getVoucherUsedAmount(): BigDecimal {
    // The promo code discount is stored as a negative amount, so negating it gives the positive
    // amount used: an item of -15 gives 15.
    return BigDecimal(-1) * getPriceForItem(PROMOCODE_DISCOUNT)
}

fun ShoppingCart.getPriceWithoutVoucher(): BigDecimal {
    // Adds back the voucher amount: total 85 with a 15 voucher gives 100.
    return totalPrice - getVoucherUsedAmount()
}

fun ShoppingCart.hasPromoCode(): Boolean {
    // BigDecimal != uses equals, which also compares scale, so an amount of 0.00 differs from ZERO
    // and counts as a promo code.
    return getPriceForItem(PROMOCODE_DISCOUNT) != BigDecimal.ZERO
}
