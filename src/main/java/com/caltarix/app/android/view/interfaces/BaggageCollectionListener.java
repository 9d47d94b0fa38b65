/*
 * Single callback reporting, as a boolean, whether a baggage selection change succeeded.
 */
package com.caltarix.app.android.view.interfaces;

public interface BaggageCollectionListener {

  void onBaggageSelectionChange(boolean success);
}
