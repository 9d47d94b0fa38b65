/*
 * Maps booking status messages (cancelled, confirmed, pending), the payment check and the meal
 * icons to fixed drawable and color resource ids from the generated R class. Callers receive int
 * ids, not resolved resources.
 */
package com.caltarix.bookingdetails.resources;

import com.caltarix.bookingdetails.R;

public final class ResourcesProvider {
  public final int getCancelledMessageIcon() {
    return R.drawable.ic_cancel_status;
  }

  public final int getCancelledMessageColor() {
    return R.color.semantic_red_50;
  }

  public final int getConfirmedMessageIcon() {
    return R.drawable.ic_confirmed;
  }

  public final int getConfirmedMessageColor() {
    return R.color.semantic_green_50;
  }

  public final int getPendingMessageIcon() {
    return R.drawable.ic_schedule;
  }

  public final int getPendingMessageColor() {
    return R.color.semantic_blue_50;
  }

  public final int getPaymentDrawable() {
    return R.drawable.ic_check;
  }

  public final int getCupIcon() {
    return R.drawable.ic_cup;
  }

  public final int getOvenIcon() {
    return R.drawable.ic_oven;
  }

  public final int getForkIcon() {
    return R.drawable.ic_fork;
  }

  /**
   * Returns the same color id as getConfirmedMessageColor, so changing that color resource changes
   * both.
   */
  public final int getGreenMealColor() {
    return R.color.semantic_green_50;
  }

  public final int getGrayMealColor() {
    return R.color.neutral_60;
  }
}
