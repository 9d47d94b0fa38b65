/*
 * Names the three screen theme variants: regular, no action bar, and fullscreen with no action
 * bar.
 */
package com.caltarix.ui.activities;

public enum ScreenTheme {
	REGULAR,
	NO_ACTIONBAR,
	FULLSCREEN_NO_ACTIONBAR,
}
