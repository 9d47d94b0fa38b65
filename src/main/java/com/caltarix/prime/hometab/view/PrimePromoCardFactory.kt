/*
 * Creates promotional card views by type and caches them. Each type's view is built once, and
 * later calls to this factory return the same instance.
 */
package com.caltarix.prime.hometab.view

import android.content.Context
import android.view.View
import com.caltarix.prime.hometab.domain.PromotionalCardType

class PrimePromoCardFactory(private val context: Context) {

    private val promoCards: HashMap<PromotionalCardType, View> = hashMapOf()

    fun buildPromoCard(type: PromotionalCardType): View {
        var promoCardView: View? = promoCards[type]

        if (promoCardView == null) {
            promoCardView = initializePromoCard(type)
            promoCards[type] = promoCardView
        }
        return promoCardView
    }

    private fun initializePromoCard(type: PromotionalCardType): View {
        // Because this when is used as an expression, it must cover every PromotionalCardType
        // value, so a new type needs a branch here.
        return when (type) {
            PromotionalCardType.HOTELS -> PrimeHotelsPromoCard(context)
            PromotionalCardType.CUSTOMER_SERVICE -> PrimeCustomerServicePromoCard(context)
            PromotionalCardType.EXPIRED_SUBSCRIPTION -> PrimeExpiredPromoCardView(context)
        }
    }
}
