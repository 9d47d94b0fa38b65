/*
 * Retrofit calls for auto-renewal; callers pass every header and receive bodiless Void responses.
 */
package com.caltarix.prime.hometab.data.datasources;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;

public interface ManageUserSubscriptionApi {

	@PUT("msl/membership/autorenewal")
	Call<Void> enableAutoRenewal(@HeaderMap Map<String, String> headers);

	/**
	 * Shares the PUT path; only the HTTP verb distinguishes cancelling.
	 */
	@DELETE("msl/membership/autorenewal")
	Call<Void> cancelSubscription(@HeaderMap Map<String, String> headers);

}
