/*
 * Serializable request model for creating a price-freeze shopping cart, with Gson field names set
 * by SerializedName. The secondary constructor copies itinerary selection and search id from a
 * regular cart request, leaving reference at its default.
 */
package com.caltarix.domain.bookingflow.entity.shoppingcart.freeze

import com.google.gson.annotations.SerializedName
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel
import com.caltarix.domain.entities.shoppingcart.request.ItinerarySelectionRequest

import java.io.Serializable

/**
 * JvmOverloads also gives Java callers a constructor without reference, which then uses the
 * default.
 */
data class CreateShoppingCartPriceFreezeRequestModel @JvmOverloads constructor(
    @SerializedName("itinerarySelectionRequest")
    var itinerarySelectionRequest: ItinerarySelectionRequest,
    @SerializedName("searchId")
    var searchId: Long,
    @SerializedName("reference")
    var reference: String = "patatas"
) : Serializable {

    constructor(
        createShoppingCartRequestModel: CreateShoppingCartRequestModel
    ) : this(
        itinerarySelectionRequest = createShoppingCartRequestModel.itinerarySelectionRequest,
        searchId = createShoppingCartRequestModel.searchId
    )
}
