package com.caltarix.presenter;

/**
 * A screen driven by a presenter.
 */
public interface BaseViewInterface {

  /**
   * Whether the screen is still attached and may be updated.
   */
  boolean isActive();
}
