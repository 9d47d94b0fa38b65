/*
 * Gives the spacing Rect to apply around the card at a given position.
 */
package com.caltarix.ui.widgets.cards;

import android.graphics.Rect;

public interface CardSpacingProvider {

  Rect getSpacing(int position);
}
