/*
 * Holds one private string constant used as a fragment tag, and declares no methods.
 */
package com.caltarix.ui.navigation;

public final class OnActivityResultHelperKt {
    private static final String FRAGMENT_TAG = "AUX";
}
