/*
 * Declares the Retrofit endpoint that posts a cart modification to msl/addProduct and gets back
 * the shopping cart response.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse;
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface AddProductsApi {

    /**
     * This returns a plain Retrofit Call, unlike the EitherCall endpoints here, so the caller
     * reads success or error from the Retrofit Response.
     */
    @POST("msl/addProduct")
    Call<CreateShoppingCartResponse> addProduct(
            @HeaderMap Map<String, String> headers,
            @Body ModifyShoppingCartRequest request
    );

}
