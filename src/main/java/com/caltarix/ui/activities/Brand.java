/*
 * Enumerates four brand values. Their declaration order fixes each value's ordinal.
 */
package com.caltarix.ui.activities;

public enum Brand {
	eDreams,
	Opodo,
	GoVoyages,
	Travellink,
}
