/*
 * Deserializes a flow-configuration response text into FlowConfigurationResponse with Gson. On
 * malformed input the JsonSyntaxException reaches the caller.
 */
package com.caltarix.dataodigeo.net.mapper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse;

public class FlowConfigurationResponseMapper {
  /**
   * One Gson instance per mapper, reused for every parse.
   */
  private Gson mGson;

  public FlowConfigurationResponseMapper() {
    mGson = new Gson();
  }

  public FlowConfigurationResponse parseFlowConfigurationResponse(String response) throws JsonSyntaxException {
    return mGson.fromJson(response, FlowConfigurationResponse.class);
  }
}
