/*
 * Single callback that implementers provide to open the hand luggage selection page.
 */
package com.caltarix.app.android.view.interfaces;

public interface HandLuggageSelectorCallback {

  void navigateToHandLuggageSelectionPage();
}
