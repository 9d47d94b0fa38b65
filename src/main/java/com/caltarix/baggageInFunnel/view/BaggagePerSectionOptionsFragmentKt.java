/*
 * Pairs the fragment's layout resource id with two private string tags. layoutId is
 * package-private, so only classes in this package can read it.
 */
package com.caltarix.baggageInFunnel.view;

import com.caltarix.baggageInFunnel.R;

public final class BaggagePerSectionOptionsFragmentKt {
    static final int layoutId = R.layout.baggage_per_section_options_fragment;
    private static final String PAX_TAG = "pax";
    private static final String NO_TAG = "";
}
