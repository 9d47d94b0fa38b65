/*
 * Single callback that receives the BaggageCollectionItem chosen when a baggage selection item
 * changes.
 */
package com.caltarix.app.android.view.interfaces;

import com.caltarix.domain.entities.ancillaries.baggages.BaggageCollectionItem;

public interface BaggageCollectionItemListener {

  void onBaggageSelectionItemChange(BaggageCollectionItem selectedItem);
}
