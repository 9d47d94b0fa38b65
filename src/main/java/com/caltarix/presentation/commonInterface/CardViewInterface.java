/*
 * Extends the base view contract with one setter for a card's position.
 */
package com.caltarix.presentation.commonInterface;

import com.caltarix.presenter.BaseViewInterface;

public interface CardViewInterface extends BaseViewInterface {

  void setCardPosition(int position);
}
