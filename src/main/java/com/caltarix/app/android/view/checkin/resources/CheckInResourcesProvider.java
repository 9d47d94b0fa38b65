/*
 * Gives the boarding-pass presentation code the color resource ids for alert, OK and default
 * states. These are resource ids, not resolved color values, so callers must resolve them through
 * a Context.
 */
package com.caltarix.app.android.view.checkin.resources;

import com.caltarix.mytripdetails.presentation.boardingpass.CheckinResourceProvider;
import com.travellink.R;

public final class CheckInResourcesProvider implements CheckinResourceProvider {

    @Override
    public int getAlertColor() {
        return R.color.semantic_orange_50;
    }

    @Override
    public int getDefaultColor() {
        // Unlike the other two colors, this one comes from the shared ui module's R.
        return com.caltarix.ui.R.color.neutral_60;
    }

    @Override
    public int getOKColor() {
        return R.color.semantic_green_50;
    }
}
