/*
 * Declares going back while carrying the endpoint URL chosen on the configuration screen.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.domain.core.endpoint.entity.EndpointUrlModel;
import com.caltarix.presenter.BaseNavigatorInterface;

public interface EndpointsConfNavigator extends BaseNavigatorInterface {
	void navigateBackWithSelectedEndpointUrl(EndpointUrlModel endpointUrlModel);
}
