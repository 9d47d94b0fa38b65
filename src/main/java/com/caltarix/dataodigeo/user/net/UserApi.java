/*
 * Declares the Retrofit endpoints for user accounts under msl/user: login, session refresh,
 * registration, password recovery and change, and reading, updating and deleting a user by id.
 * Every call takes the request headers as a map. The two login methods hit the same path: one
 * parses the reply into UserTokenDAO, the other returns the raw body.
 */
package com.caltarix.dataodigeo.user.net;

import com.google.gson.JsonObject;
import com.caltarix.data.net.model.PasswordInfoRequest;
import com.caltarix.dataodigeo.net.controllers.UserTokenDAO;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserApi {
  Companion COMPANION = Companion.INSTANCE;


  /**
   * Holds path-segment names. USER_ID_PATH is the one the endpoints below reference, binding the
   * {userId} placeholder.
   */
  final class Companion {
    public static final Companion INSTANCE = new Companion();
    private static final String BASE_PATH = "user";
    private static final String LOGIN_PATH = "login";
    private static final String RECOVER_PATH = "recover";
    private static final String PASSWORD_PATH = "password";
    private static final String REFRESH_PATH = "refresh";
    private static final String USER_ID_PATH = "userId";

    private Companion() {
      // do nothing
    }
  }

  @POST("msl/user/login")
  Call<UserTokenDAO> loginUser(@HeaderMap Map<String, String> headers);

  @POST("msl/user/login")
  Call<ResponseBody> loginForUser(@HeaderMap Map<String, String> headers);

  @POST("msl/user")
  Call<ResponseBody> registerUser(@HeaderMap Map<String, String> headers,
      @Body RegisterUserRequest registerUser);

  @POST("msl/user/recover")
  Call<Boolean> requestForgottenPassword(@HeaderMap Map<String, String> headers,
      @Body ForgottenPasswordRequest request);

  @POST("msl/user/login/refresh")
  Call<UserTokenDAO> refreshUserSession(@HeaderMap Map<String, String> headers);

  @GET("msl/user/{userId}")
  Call<ResponseBody> getUser(@HeaderMap Map<String, String> headers, @Path(Companion.USER_ID_PATH) String userId);

  @PUT("msl/user/{userId}")
  Call<ResponseBody> updateUser(@Path(Companion.USER_ID_PATH) String userId,
      @HeaderMap Map<String, String> headers, @Body JsonObject body);

  @PUT("msl/user/password")
  Call<ResponseBody> changeUserPassword(@HeaderMap Map<String, String> headers,
      @Body PasswordInfoRequest passwordInfoRequest);

  @DELETE("msl/user/{userId}")
  Call<Void> deleteUser(@HeaderMap Map<String, String> headers, @Path(Companion.USER_ID_PATH) String userId);

}
