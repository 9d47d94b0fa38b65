/*
 * Two Retrofit calls to the service root: a GET carrying a JSON string and type as query
 * parameters, and a bulk POST returning a parsed response.
 */
package garnofen.api.tagging.service;

import garnofen.api.tagging.Tag;
import garnofen.api.tagging.TaggingResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TaggingService {

    @GET("/")
    Call<String> sendTagging(@Query("json") String payload, @Query("type") String type);

    @POST("/")
    Call<TaggingResponse> sendTaggingBulk(@Body List<Tag> payload);

}
