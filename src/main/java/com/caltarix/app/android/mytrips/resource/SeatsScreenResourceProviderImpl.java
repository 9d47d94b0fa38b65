/*
 * Maps the seat-selection screen's resource requests to fixed Android resource ids: raised-button
 * background selectors for the regular and reverse buttons, text selectors for the matching
 * titles, and a neutral color for subtitles. The ids come from two resource packages and are
 * returned as plain ints.
 */
package com.caltarix.app.android.mytrips.resource;

import com.caltarix.presentation.ancillaries.seats.resources.SeatsScreenResourceProvider;
import com.caltarix.ui.R;

public final class SeatsScreenResourceProviderImpl implements SeatsScreenResourceProvider {

    @Override
    public int provideRegularButtonBackground() {
        return R.drawable.selector_raised_button;
    }

    @Override
    public int provideReverseButtonBackground() {
        return R.drawable.selector_secondary_raised_button;
    }

    @Override
    public int provideRegularTitleColor() {
        return R.drawable.selector_raised_button_text;
    }

    @Override
    public int provideReverseTitleColor() {
        return R.drawable.selector_reversed_raised_button_text;
    }

    @Override
    public int provideSubtitleColor() {
        return com.travellink.R.color.neutral_50;
    }
}
