package com.caltarix.prime.common.repository.datasources;

import com.caltarix.domain.entities.shoppingcart.SearchCriteria;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The membership subscription offer for a search; no content when there is none.
 */
public interface SubscriptionOfferApi {

  @POST("msl/user/{userId}/subscription/offer")
  Call<MembershipSubscriptionOfferDTO> getSubscriptionOffer(@HeaderMap Map<String, String> headers,
      @Path("userId") String userId, @Body SearchCriteria searchCriteria);
}
