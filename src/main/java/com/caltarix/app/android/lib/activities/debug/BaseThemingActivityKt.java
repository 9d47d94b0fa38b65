/*
 * Holds one private string constant and declares nothing that other code can reach.
 */
package com.caltarix.app.android.lib.activities.debug;

public final class BaseThemingActivityKt {

    private static final String DEBUG_THEME_OPTIONS = "DebugThemeOptions";
}
