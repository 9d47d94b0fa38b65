/*
 * Overrides the three Theme accessors to map each variant to a style resource id. The variants are
 * regular, no action bar, and fullscreen with no action bar. The class is final and keeps no
 * state.
 */
package com.caltarix.ui.activities;

import com.caltarix.ui.R;

public final class MaterialTheme extends Theme {

    @Override
    public int getRegularTheme() {
        return R.style.MaterialTheme;
    }

    @Override
    public int getNoActionBarTheme() {
        return R.style.MaterialTheme_NoActionBar;
    }

    @Override
    public int getFullscreenTheme() {
        return R.style.MaterialTheme_NoActionBar_FullScreen;
    }
}
