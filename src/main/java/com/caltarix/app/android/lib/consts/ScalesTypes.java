/*
 * Three categories, DIRECT, ONE_SCALE and MORE_SCALES, in that ordinal order.
 */
package com.caltarix.app.android.lib.consts;

public enum ScalesTypes {
	DIRECT, ONE_SCALE, MORE_SCALES
}
