/*
 * Returns integer values for the success and failure header images and a seat-cancel icon.
 */
package com.caltarix.ancillaries.presentation.checkin.resources;

public interface ResourceProvider {

  int provideSucessHeaderImage();
  int provideFailureHeaderImage();
  int provideSeatsCancelIcon();
}
