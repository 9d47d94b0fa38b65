/*
 * Sends a report as a GET to /v5log, each map entry becoming a query parameter.
 */
package garnofen.api.reporting.service;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ReportsService {

    @GET("/v5log")
    Call<String> sendReport(@QueryMap Map<String, String> payload);

}
