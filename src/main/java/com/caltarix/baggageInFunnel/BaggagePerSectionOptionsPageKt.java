/*
 * Declares one public string constant for other code to share.
 */
package com.caltarix.baggageInFunnel;

public final class BaggagePerSectionOptionsPageKt {
	public static final String WIDGET_EXTRA = "bagsWidgetUiExtra";
}
