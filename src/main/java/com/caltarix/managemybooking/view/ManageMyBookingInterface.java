/*
 * Contract for any object that supplies the view rendering a manage-my-booking item.
 */
package com.caltarix.managemybooking.view;

import android.view.View;

public interface ManageMyBookingInterface {

  View getManageMyBookingItemView();
}
