package com.caltarix.domain.core.preferences;

import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel;

import java.util.List;

/**
 * The stored list of backend URLs that the QA mode chooses from, and the one selected.
 */
public interface EndpointsController {

  List<EndpointUrlModel> getEndpointsUrls();

  List<EndpointUrlModel> saveEndpointsUrl(EndpointUrlModel endpointUrlModel);

  List<EndpointUrlModel> editEndpointsUrl(EndpointUrlModel oldEndpointUrlModel, EndpointUrlModel newEndpointUrlModel);

  List<EndpointUrlModel> deleteEndpointsUrl(EndpointUrlModel endpointUrlModel);

  String getEndpointUrl();
}
