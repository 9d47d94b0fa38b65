/*
 * Holds only string keys for flight details extras; as interface fields they are implicitly static
 * final constants.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.presenter.BaseNavigatorInterface;

public interface FlightDetailsNavigatorInterface extends BaseNavigatorInterface {
	public static String EXTRA_BOOKING = "booking";
	public static String EXTRA_TAB_INDEX = "tab_index";
	public static String EXTRA_COME_FROM_MANAGE_MY_BOOKING = "come_from_manage_my_booking";
}
