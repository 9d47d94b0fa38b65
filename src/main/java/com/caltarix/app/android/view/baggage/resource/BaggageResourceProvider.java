/*
 * Supplies the drawable ids of the one-way and round-trip arrow icons to the ancillaries
 * presentation layer.
 */
package com.caltarix.app.android.view.baggage.resource;

import com.caltarix.presentation.ancillaries.ResourceProvider;
import com.travellink.R;

public class BaggageResourceProvider implements ResourceProvider {

    @Override
    public int getOneWayArrow() {
        return R.drawable.arrow_one_way_trip;
    }

    @Override
    public int getReturnArrow() {
        return R.drawable.arrow_round_trip;
    }
}
