/*
 * Enumerates three line kinds (continuous, dashed or none) and carries no extra state.
 */
package com.caltarix.pricefreeze.common.presentation.verticaltimelineview;

public enum TimelineStepLine {
	CONTINUOUS,
	DASHED,
	NONE;

	private TimelineStepLine() {
	}
}
