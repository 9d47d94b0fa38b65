/*
 * Supplies three int color values, for default, alert and OK states.
 */
package com.caltarix.mytripdetails.presentation.boardingpass;

public interface CheckinResourceProvider {
    int getDefaultColor();

    int getAlertColor();

    int getOKColor();
}
