/*
 * Strategy contract whose one method composes a MyTripStatusUiModel and takes no arguments.
 */
package com.caltarix.mytripdetails.presentation.status;

import com.caltarix.mytripdetails.presentation.MyTripStatusUiModel;

public interface MyTripStatusStrategy {

    MyTripStatusUiModel compose();
}
