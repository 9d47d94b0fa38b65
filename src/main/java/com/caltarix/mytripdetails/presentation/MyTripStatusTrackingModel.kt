/*
 * Abstract base that subclasses extend to carry a tracking message and screen.
 */
package com.caltarix.mytripdetails.presentation

abstract class MyTripStatusTrackingModel(val message: String = "", val screen: String = "")
