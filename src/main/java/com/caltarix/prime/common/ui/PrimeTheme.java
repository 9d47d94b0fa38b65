package com.caltarix.prime.common.ui;

import com.caltarix.prime.R;
import com.caltarix.ui.activities.Theme;

/**
 * Maps each ScreenTheme variant to a style resource of the Prime theme family.
 */
public final class PrimeTheme extends Theme {

    @Override
    public int getRegularTheme() {
        return R.style.PrimeTheme;
    }

    @Override
    public int getNoActionBarTheme() {
        return R.style.PrimeTheme_NoActionBar;
    }

    @Override
    public int getFullscreenTheme() {
        return R.style.PrimeTheme_NoActionBar_Fullscreen;
    }
}
