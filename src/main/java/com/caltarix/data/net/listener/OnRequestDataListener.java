/*
 * Callback for a request: either the data, or an error with raw server text.
 */
package com.caltarix.data.net.listener;

import com.caltarix.domain.entities.error.MslError;

public interface OnRequestDataListener<T> {

  void onResponse(T item);

  void onError(MslError mslError, String serverRawResponse);
}
