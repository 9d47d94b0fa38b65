/*
 * Retrofit interface for creating and deleting searches on the msl user search path.
 */
package com.caltarix.dataodigeo.bookingflow.search.controller.net;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SearchesApi {

  /**
   * The search id fills the path segment, and the response body is returned raw, with no
   * conversion.
   */
  @DELETE("msl/user/0/search/{id}")
  Call<ResponseBody> delete(@HeaderMap Map<String, String> headers,
      @Path("id") String searchId);

  /**
   * Sends the model as the request body, and the reply is converted into a SearchModel.
   */
  @POST("msl/user/0/search")
  Call<SearchModel> postSearch(@HeaderMap Map<String, String> headers,
      @Body SearchModel searchModel);
}
