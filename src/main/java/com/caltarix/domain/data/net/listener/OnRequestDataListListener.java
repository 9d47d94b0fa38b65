/*
 * Callback pair for list requests: onResponse receives the list, and onError receives an MslError
 * with cause text.
 */
package com.caltarix.domain.data.net.listener;

import com.caltarix.domain.entities.error.MslError;

import java.util.List;

public interface OnRequestDataListListener<T> {

	void onResponse(List<T> dtos);

	void onError(MslError mslError, String cause);

}
