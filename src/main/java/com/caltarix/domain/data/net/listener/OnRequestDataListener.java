/*
 * Callback pair for single-value requests: a typed response, or an MslError with a cause.
 */
package com.caltarix.domain.data.net.listener;

import com.caltarix.domain.entities.error.MslError;

public interface OnRequestDataListener<T> {

	void onResponse(T response);

	void onError(MslError mslError, String cause);

}
