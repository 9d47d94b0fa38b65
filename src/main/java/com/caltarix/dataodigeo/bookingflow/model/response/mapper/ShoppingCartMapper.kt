package com.caltarix.dataodigeo.bookingflow.model.response.mapper

import com.caltarix.data.pricefreeze.mapper.PriceFreezeMapper
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse
import com.caltarix.domain.entities.shoppingcart.PromoCode
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import java.math.BigDecimal

/**
 * Turns the server's shopping cart answer into the funnel's cart: the itinerary item gives the
 * itinerary, conflicts, free cancellation limit and tickets left; the other products give the
 * insurances and the price freeze.
 */
class ShoppingCartMapper(private val priceFreezeMapper: PriceFreezeMapper) {

    /**
     * An answer without a cart gives an empty cart that carries only the server messages.
     */
    fun map(response: CreateShoppingCartResponse): ShoppingCart {
        val cart = response.shoppingCart ?: return ShoppingCart(response.messages, null)
        val itineraryItem = cart.itineraryShoppingItem
        val otherProducts = cart.otherProductsShoppingItems
        return ShoppingCart(
            cart.bookingId,
            itineraryItem?.itinerary,
            response.pricingBreakdown,
            cart.price,
            otherProducts?.insuranceShoppingItems ?: emptyList(),
            cart.requiredTravellerInformation,
            cart.requiredBuyerInformation,
            cart.buyer,
            cart.travellers,
            itineraryItem?.passengersConflictDetails,
            cart.collectionOptions,
            cart.promotionalCodes?.filter { it.code != null }?.map { PromoCode(it.code, it.amount ?: BigDecimal.ZERO) },
            cart.totalPrice,
            cart.baggageTotalFee,
            cart.collectionTotalFee,
            cart.cyberSourceMerchantId,
            response.messages,
            null,
            cart.likelyToBuyBaggage,
            itineraryItem?.freeCancellation,
            itineraryItem?.ticketsLeft,
            cart.otherProductsShoppingItemContainer,
            response.membershipPerks,
            otherProducts?.itineraryPriceFreezeShoppingItems?.takeIf { it.isNotEmpty() }?.let { priceFreezeMapper.map(it) }
        )
    }
}
