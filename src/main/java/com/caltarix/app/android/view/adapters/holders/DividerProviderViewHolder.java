package com.caltarix.app.android.view.adapters.holders;

import androidx.annotation.DrawableRes;

/**
 * Lets a holder pick its own divider drawable for the list separator.
 */
public interface DividerProviderViewHolder {

  /**
   * Allows to define the drawable that's going to be used for the separator of list items if any.
   *
   * @return Drawable the resource id to load
   */
  @DrawableRes
  public int getDividerDrawable();

}
