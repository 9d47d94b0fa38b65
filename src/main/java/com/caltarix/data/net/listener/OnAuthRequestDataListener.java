/*
 * No-op base listener: subclasses override only the callbacks they need, plus the extra
 * onAuthError hook.
 */
package com.caltarix.data.net.listener;

import com.caltarix.domain.entities.error.MslError;

public class OnAuthRequestDataListener<T> implements OnRequestDataListener<T> {
  @Override
  public void onResponse(T data) {}

  @Override
  public void onError(MslError mslError, String serverRawResponse) {}

  public void onAuthError() {}
}
