/*
 * Declares the Retrofit endpoint that creates a shopping cart by posting a request model to
 * msl/createShoppingCart.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse;
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ShoppingCartApi {

    /**
     * This path literal spells out the same text as the MSL and SHOPPING_CART strings in
     * ShoppingCartApiKt.
     */
    @POST("msl/createShoppingCart")
    EitherCall<CreateShoppingCartResponse> createShoppingCart(
        @HeaderMap Map<String, String> headers,
        @Body CreateShoppingCartRequestModel shoppingCart
    );
}
