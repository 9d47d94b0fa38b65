/*
 * Retrofit calls on msl/visit/user/{userId}: PUT logs a visit user in and DELETE logs them out,
 * both sending the given headers and the numeric user id.
 */
package com.caltarix.dataodigeo.net.controllers;

import com.caltarix.data.net.provider.EitherCall;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface VisitUserApi {

  @PUT("msl/visit/user/{userId}") EitherCall<String> loginVisitUser(@HeaderMap Map<String, String> header,
      @Path("userId") long userId);

  @DELETE("msl/visit/user/{userId}") EitherCall<String> logoutVisitUser(@HeaderMap Map<String, String> header,
      @Path("userId") long userId);
}
