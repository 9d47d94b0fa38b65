/*
 * Declares how a calendar screen reports its outcome, giving a result code, the travel type and
 * the chosen dates, then finishes.
 */
package com.caltarix.presenter.contracts.navigators;

import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.presenter.BaseNavigatorInterface;

import java.util.Date;
import java.util.List;

public interface CalendarNavigatorInterface extends BaseNavigatorInterface {
	void setResultAndFinish(int resultCode, TravelType travelType, List<Date> travelDate);
}
