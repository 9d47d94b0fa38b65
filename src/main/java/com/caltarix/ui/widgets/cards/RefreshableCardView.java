/*
 * Contract for card views that redraw their content when asked.
 */
package com.caltarix.ui.widgets.cards;

public interface RefreshableCardView {

  void refresh();
}
