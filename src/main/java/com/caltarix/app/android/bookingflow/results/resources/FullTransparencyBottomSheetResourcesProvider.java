/*
 * Provides the drawable resource ids for the suggestion icons of a bottom sheet. The main icon
 * comes from a different R class than the three numbered icons.
 */
package com.caltarix.app.android.bookingflow.results.resources;

import com.caltarix.presentation.bookingflow.results.resources.ResourcesProvider;
import com.caltarix.ui.R;

public class FullTransparencyBottomSheetResourcesProvider implements ResourcesProvider {

  @Override public int getSuggestionMainIcon() {
    return com.travellink.R.drawable.icon_modal_circle;
  }

  @Override public int getSuggestionIconFirst() {
    return R.drawable.item_01_icon;
  }

  @Override public int getSuggestionIconSecond() {
    return R.drawable.item_02_icon;
  }

  @Override public int getSuggestionIconThird() {
    return R.drawable.item_04_icon;
  }
}
