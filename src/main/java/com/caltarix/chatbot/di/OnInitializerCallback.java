/*
 * Callback that reports an initialisation failure as a message string.
 */
package com.caltarix.chatbot.di;

public interface OnInitializerCallback {
  void onFailure(String message);
}
