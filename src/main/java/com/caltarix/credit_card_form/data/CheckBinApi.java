/*
 * Retrofit interface issuing GET msl/bin/{cardNumber}, with the card number filling the path and
 * caller-supplied headers, returning an EitherCall of CreditCardBinDetails.
 */
package com.caltarix.credit_card_form.data;

import com.caltarix.data.net.provider.EitherCall;
import com.caltarix.domain.payment.bincheck.entity.CreditCardBinDetails;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

public interface CheckBinApi {

  @GET("msl/bin/{cardNumber}")
  EitherCall<CreditCardBinDetails> checkBin(
      @Path("cardNumber") String cardNumber,
      @HeaderMap Map<String, String> headerMap);
}
