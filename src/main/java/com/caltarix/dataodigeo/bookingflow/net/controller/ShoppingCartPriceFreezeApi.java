/*
 * Declares the Retrofit endpoint that creates a shopping cart with a price freeze by posting to
 * msl/shoppingCart/products/price-freeze.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse;
import com.caltarix.domain.bookingflow.entity.shoppingcart.freeze.CreateShoppingCartPriceFreezeRequestModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ShoppingCartPriceFreezeApi {

    /**
     * Shares the cart response type with msl/createShoppingCart but takes its own price-freeze
     * request model. The caller's headers are added to each request.
     */
    @POST("msl/shoppingCart/products/price-freeze")
    EitherCall<CreateShoppingCartResponse> createShoppingCartPriceFreeze(
        @HeaderMap Map<String, String> headers,
        @Body CreateShoppingCartPriceFreezeRequestModel shoppingCartPriceFreeze
    );
}
