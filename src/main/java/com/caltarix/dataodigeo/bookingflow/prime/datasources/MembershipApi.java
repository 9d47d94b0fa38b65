package com.caltarix.dataodigeo.bookingflow.prime.datasources;

import com.caltarix.data.entity.membership.UserAccountStatus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

/**
 * The account status of an email: whether it has an account and a membership.
 */
public interface MembershipApi {

  @GET("msl/user/status")
  Call<UserAccountStatus> getUserAccountStatus(@HeaderMap Map<String, String> headers,
      @Query("email") String email);
}
