/*
 * Callback that receives either a typed result or an error message string.
 */
package com.caltarix.data.preferences.listener;

public interface OnRequestPreferencesListener<T> {

  void onResponse(T object);

  void onError(String message);
}
