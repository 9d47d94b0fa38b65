/*
 * Declares the Retrofit endpoint that posts a cart modification to msl/removeProduct. It is the
 * counterpart of msl/addProduct, with the same request and response types.
 */
package com.caltarix.dataodigeo.bookingflow.net.controller;

import com.caltarix.dataodigeo.bookingflow.model.response.CreateShoppingCartResponse;
import com.caltarix.domain.bookingflow.entity.shoppingcart.request.ModifyShoppingCartRequest;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface RemoveProductApi {

    /**
     * Returns a plain Call, so the caller executes or enqueues it and checks the Retrofit Response
     * for errors.
     */
    @POST("msl/removeProduct")
    Call<CreateShoppingCartResponse> removeProduct(
            @HeaderMap Map<String, String> headers,
            @Body ModifyShoppingCartRequest request
    );

}
