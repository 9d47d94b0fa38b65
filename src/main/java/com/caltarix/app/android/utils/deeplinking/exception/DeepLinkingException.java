/*
 * Checked exception for a failed deep-link parse, with the URI as its message.
 */
package com.caltarix.app.android.utils.deeplinking.exception;

public class DeepLinkingException extends Exception {

  public DeepLinkingException(String message, Throwable cause) {
    super(message, cause);
  }
}
