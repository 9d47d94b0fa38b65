/*
 * Maps the presentation layer's resource lookups to concrete Android layout and drawable ids,
 * taken from two different generated R classes.
 */
package com.caltarix.app.android.bookingflow.payment.resource;

import com.caltarix.presentation.bookingflow.payment.resource.ResourceProvider;
import com.caltarix.ui.R;

public final class PaymentResourceProvider implements ResourceProvider {

    @Override
    public int getLightSecureReservationLayout() {
        return com.travellink.R.layout.layout_secure_reservation_light;
    }

    @Override
    public int getBookingRepricingIcon() {
        return R.drawable.ic_icon_nag_repricing;
    }
}
