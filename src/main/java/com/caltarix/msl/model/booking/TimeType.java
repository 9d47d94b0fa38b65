/*
 * Tags a Section departure or arrival time as actual, estimated or scheduled.
 */
package com.caltarix.msl.model.booking;

public enum TimeType {
	ACTUAL,
	ESTIMATED,
	SCHEDULED
}
