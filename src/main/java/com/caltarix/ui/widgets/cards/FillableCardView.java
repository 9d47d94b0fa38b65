/*
 * Contract for views that fill themselves from a Card of any payload type.
 */
package com.caltarix.ui.widgets.cards;

import com.caltarix.presentation.cards.model.Card;

public interface FillableCardView {

  void fillWith(Card<?> card);
}
