/*
 * Booking removal result; on error it receives a list of booking ids.
 */
package com.caltarix.presenter.listeners;

import java.util.List;

public interface OnRemoveBookingsListener {

    void onSuccess();

    void onError(List<Long> bookingIDS);
}
