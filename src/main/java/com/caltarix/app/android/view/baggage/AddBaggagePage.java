/*
 * Opens the add-baggage screen for one booking. setParams stores the booking id, and a later
 * navigate starts AddBaggageView with that id as an intent extra.
 */
package com.caltarix.app.android.view.baggage;

import android.content.Context;
import android.content.Intent;

import com.caltarix.domain.navigation.AutoPage;

public class AddBaggagePage implements AutoPage<String> {

    private final Context context;
    private String bookingId;

    public AddBaggagePage(Context context) {
        this.context = context;
    }

    @Override
    public void setParams(String bookingId) {
        this.bookingId = bookingId;
    }

    @Override
    public void navigate() {
        Intent intent = new Intent(context, AddBaggageView.class);
        // If setParams was never called, this extra is null.
        intent.putExtra("BOOKING_ID_EXTRA", bookingId);
        context.startActivity(intent);
    }
}
