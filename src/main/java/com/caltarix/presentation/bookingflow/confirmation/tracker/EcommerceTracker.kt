/*
 * Builds an ecommerce analytics transaction for a finished booking and hands it to the tracker
 * controller. The track method reads the current search and builds one insurance product per
 * selectable insurance item. It then builds the flight product and wraps all products in a
 * transaction keyed by the booking id. Whether any insurance products exist decides the product
 * code on both the flight and the transaction. Private helpers turn segments, search and cart data
 * into the strings and numbers stored in the custom dimension and metric fields.
 */
package com.caltarix.presentation.bookingflow.confirmation.tracker

import com.caltarix.bookingflow.data.ItineraryRepository
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.entities.tracking.Product
import com.caltarix.domain.entities.tracking.Transaction
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import java.math.BigDecimal

class EcommerceTracker(
  private val market: Market,
  private val dateHelper: DateHelperInterface,
  private val searchRepository: SearchRepository,
  private val trackerController: TrackerController,
  private val itineraryRepository: ItineraryRepository
) {

  /**
   * The segments list must not be empty, because the flight product always reads its first and
   * last entries for dates and duration, and first() or last() throw on an empty list.
   */
  fun track(
    marketingRevenue: BigDecimal,
    currency: String,
    shoppingCartCollectionOption: ShoppingCartCollectionOption,
    shoppingCart: ShoppingCart,
    segments: List<FlightSegment>
  ) {
    val search = searchRepository.obtain()
    val insurances = buildInsurancesProducts(shoppingCart, search, shoppingCartCollectionOption, segments)
    // This flag is null when the cart has no insurance list and false when no item is selectable.
    // In both cases the IN code is left out.
    val flight = buildFlightProduct(search, segments, shoppingCart, shoppingCartCollectionOption, insurances?.isNotEmpty())

    val products: MutableList<Product> = mutableListOf()
    // The flight product is always the first entry, followed by any insurance products in cart
    // order.
    products.add(flight)
    if (insurances != null) {
      products.addAll(insurances)
    }

    val transaction = buildTransaction(shoppingCart, currency, marketingRevenue, products, insurances?.isNotEmpty())

    trackerController.trackEcommerceHit(transaction)
  }

  private fun buildInsurancesProducts(
    shoppingCart: ShoppingCart,
    search: Search,
    shoppingCartCollectionOption: ShoppingCartCollectionOption,
    segments: List<FlightSegment>
  ): List<Product>? {
    val insurances = shoppingCart.insuranceShoppingItems
    // Only selectable items become products. Unlike the flight product, cd5 here is always FI+IN,
    // without checking for a subscription.
    return insurances?.filter { it.isSelectable }?.map { insurance ->
      Product(INSURACE_PRODUCT_NAME).apply {
        sku = getFlightSegments(search)
        category = getFlightCategory(search)
        // Each product is priced at that insurance item's total price with quantity 1.
        price = insurance.totalPrice.toDouble()
        quantity = 1
        cd4 = getPaymentMethod(shoppingCartCollectionOption)
        cd5 = "$FLIGHT_PRODUCT_CODE+$INSURANCE_PRODUCT_CODE"
        cd6 = getAirportCode(segments)
        cd8 = getLanguageAndCountryCode()
        cd9 = ANDROID_INTERFACE
        cm1 = search.passengers.paxNumber
        cm5 = getTripDurationInDays(segments)
      }
    }
  }

  private fun buildFlightProduct(
    search: Search,
    segments: List<FlightSegment>,
    shoppingCart: ShoppingCart,
    shoppingCartCollectionOption: ShoppingCartCollectionOption,
    hasInsurances: Boolean?
  ): Product {
    return Product(FLIGHT_PRODUCT_NAME).apply {
      sku = getFlightSegments(search)
      category = getFlightCategory(search)
      brand = getCarriers()
      price = shoppingCart.totalPriceTickets
      quantity = 1
      cd2 = getDepartureDate(segments)
      cd3 = getArrivalDate(segments)
      cd4 = getPaymentMethod(shoppingCartCollectionOption)
      cd5 = getProductsCode(hasInsurances, hasSubscriptionAttached(shoppingCart))
      cd6 = getAirportCode(segments)
      cd8 = getLanguageAndCountryCode()
      cm1 = search.passengers.paxNumber
      cm2 = search.passengers.adults
      cm3 = search.passengers.children
      cm4 = search.passengers.babies
      cm5 = getTripDurationInDays(segments)
    }
  }

  private fun getTripDurationInDays(segments: List<FlightSegment>): Int {
    // Counts the days from the first segment's departure to the last segment's arrival, so any
    // stopovers are inside the span.
    return dateHelper.getDifferenceDays(segments.first().date, segments.last().arrivalDate)
  }

  private fun getAirportCode(segments: List<FlightSegment>): String {
    // Each segment adds its departure and arrival codes, so MAD→BCN then BCN→LON gives
    // "MAD-BCN-BCN-LON".
    return segments.joinToString(separator = SEPARATOR) { it.departureCity.iataCode + SEPARATOR + it.arrivalCity.iataCode }
  }

  /**
   * Order is fixed: flight, then insurance, then subscription. With both flags set the result is
   * "FI+IN+SP", and with neither it is "FI".
   */
  private fun getProductsCode(hasInsurances: Boolean?, hasSubscription: Boolean): String {
    val products = StringBuffer().apply {
      append(FLIGHT_PRODUCT_CODE)
      if (hasInsurances == true) {
        append("+$INSURANCE_PRODUCT_CODE")
      }
      if (hasSubscription) {
        append("+$SUBSCRIPTION_PRODUCT_CODE")
      }
    }

    return products.toString()
  }

  private fun getPaymentMethod(shoppingCartCollectionOption: ShoppingCartCollectionOption): String {
    // Any method type other than these five is reported as an empty string.
    return when (shoppingCartCollectionOption.method.type) {
      CollectionMethodType.CREDITCARD -> CollectionMethodType.CREDITCARD.value()
      CollectionMethodType.PAYPAL -> CollectionMethodType.PAYPAL.value()
      CollectionMethodType.BANKTRANSFER -> CollectionMethodType.BANKTRANSFER.value()
      CollectionMethodType.TRUSTLY -> CollectionMethodType.TRUSTLY.value()
      CollectionMethodType.KLARNA -> CollectionMethodType.KLARNA.value()
      else -> EMPTY
    }
  }

  private fun getArrivalDate(segments: List<FlightSegment>): String {
    return dateHelper.millisecondsToDateGMT(segments.last().arrivalDate, DATE_FORMAT)
  }

  private fun getDepartureDate(segments: List<FlightSegment>): String {
    return dateHelper.millisecondsToDateGMT(segments.first().date, DATE_FORMAT)
  }

  private fun getCarriers(): String {
    // If the itinerary, its legend or its carrier list is null, the result is an empty string.
    return itineraryRepository.obtain()
      ?.legend?.carriers?.joinToString(separator = SEPARATOR) { it.code }
      .orEmpty()
  }

  private fun getFlightSegments(search: Search): String {
    // A round trip reports only its first searched leg, so MAD→BCN and back gives "MAD-BCN". Other
    // trip types join every leg.
    return if (search.travelType == TravelType.ROUND) {
      val segment = search.segments.first()
      segment.origin.iataCode + SEPARATOR + segment.destination.iataCode
    } else {
      search.segments.joinToString(separator = SEPARATOR) { it.origin.iataCode + SEPARATOR + it.destination.iataCode }
    }
  }

  private fun getFlightCategory(search: Search): String {
    // The search must have a travel type, or the !! throws a NullPointerException. The when covers
    // all three values without an else.
    return when (search.travelType!!) {
      TravelType.ROUND -> ROUND_CATEGORY
      TravelType.SIMPLE -> ONE_WAY_CATEGORY
      TravelType.MULTIDESTINATION -> MULTIDEST_CATEGORY
    }
  }

  private fun getLanguageAndCountryCode(): String {
    return market.locale
  }

  private fun buildTransaction(
    shoppingCart: ShoppingCart,
    currency: String,
    marketingRevenue: BigDecimal,
    products: List<Product>,
    hasInsurances: Boolean?
  ): Transaction {
    // Revenue is the marketing revenue passed in, while cm8 carries the cart's full total price.
    return Transaction(shoppingCart.bookingId.toString()).apply {
      currencyCode = currency
      affiliation = getProductsCode(hasInsurances, hasSubscriptionAttached(shoppingCart))
      revenue = marketingRevenue.toDouble()
      // The tax field holds the collection fee, and the shipping field holds the payment fee net
      // of its discount.
      tax = getCreditCardFee(shoppingCart)
      shipping = getFees(shoppingCart)
      coupon = getPromoCode(shoppingCart)
      cd8 = getLanguageAndCountryCode()
      cm8 = shoppingCart.totalPrice.toDouble()
      this.products = products
    }
  }

  private fun getCreditCardFee(shoppingCart: ShoppingCart): Double {
    return shoppingCart.collectionTotalFee.toDouble()
  }

  private fun getFees(shoppingCart: ShoppingCart): Double {
    val paymentFee = shoppingCart.price.feeInfo.paymentFee
    // For example, a tax of 5.00 and a discount of 2.00 give 3.0. A discount larger than the tax
    // gives a negative value.
    return paymentFee.tax.toDouble() - paymentFee.discount.toDouble()
  }

  private fun getPromoCode(shoppingCart: ShoppingCart): String {
    // A cart with no promo codes yields an empty string.
    return shoppingCart.promoCodes.joinToString(separator = SEPARATOR) { it.code }
  }

  private fun hasSubscriptionAttached(shoppingCart: ShoppingCart): Boolean {
    // Searches the items of every breakdown step and stops at the first membership subscription
    // item.
    return shoppingCart.pricingBreakdown.pricingBreakdownSteps
      .asSequence()
      .flatMap { it.pricingBreakdownItems }
      .any { it.priceItemType == PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION }
  }

  companion object {
    const val FLIGHT_PRODUCT_NAME = "FLIGHT"
    const val INSURACE_PRODUCT_NAME = "INSURANCE"
    const val INSURANCE_PRODUCT_CODE = "IN"
    const val SUBSCRIPTION_PRODUCT_CODE = "SP"
    const val FLIGHT_PRODUCT_CODE = "FI"
    const val SEPARATOR = "-"
    const val ROUND_CATEGORY = "Round Trip"
    const val ONE_WAY_CATEGORY = "One Way"
    const val MULTIDEST_CATEGORY = "Combo"
    const val ANDROID_INTERFACE = "A_A"
    const val EMPTY = ""
    const val DATE_FORMAT = "dd-MM-yyyy"
  }
}
