package com.caltarix.dataodigeo.bookingflow.payment.datasources;

import com.caltarix.domain.data.userData.UpdateCreditCard;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The user's stored payment cards; both calls answer with the updated user.
 */
public interface PaymentMethodsApi {

  @DELETE("msl/user/{userId}/creditcard/{creditCardId}")
  Call<ResponseBody> deleteCreditCard(@HeaderMap Map<String, String> headers,
      @Path("userId") long userId, @Path("creditCardId") long creditCardId);

  @PUT("msl/user/{userId}/creditcard/{creditCardId}")
  Call<ResponseBody> updateCreditCard(@HeaderMap Map<String, String> headers,
      @Path("userId") long userId, @Path("creditCardId") long creditCardId,
      @Body UpdateCreditCard updateCreditCard);
}
