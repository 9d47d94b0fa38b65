/*
 * Maps each ResourcesProvider option to a drawable in this module's R class, keeping resource ids
 * out of the presentation layer.
 */
package com.caltarix.managemybooking.view;

import com.caltarix.managemybooking.R;
import com.caltarix.managemybooking.presentation.ResourcesProvider;

public final class ResourcesProviderImpl implements ResourcesProvider {

  @Override
  public int getBookingModificationIcon() {
    // Modification uses the wheel drawable.
    return R.drawable.mmb_ic_wheel;
  }

  @Override
  public int getSendEmailIcon() {
    return R.drawable.mmb_ic_send_email;
  }

  @Override
  public int getInvoiceIcon() {
    return R.drawable.mmb_ic_receipt;
  }

  @Override
  public int getCancellationIcon() {
    return R.drawable.mmb_ic_cancellation;
  }

  @Override
  public int getChatIcon() {
    return R.drawable.mmb_ic_chat;
  }

  /**
   * Returns the same chat drawable as getChatIcon, so changing that resource changes both options.
   */
  @Override
  public int getOtherRequests() {
    return R.drawable.mmb_ic_chat;
  }
}
