package com.caltarix.presentation.builder;

import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.presentation.controller.CalendarController;
import com.caltarix.presentation.controller.MultiTripCalendarController;
import com.caltarix.presentation.controller.RoundTripCalendarController;
import com.caltarix.presentation.controller.SingleTripCalendarController;
import com.caltarix.presentation.smoothsearch.CalendarPresenter;

/**
 * Picks the calendar controller that matches the trip type being searched.
 */
public class CalendarControllerBuilder {

  public CalendarController build(TravelType travelType, CalendarPresenter presenter) {
    switch (travelType) {
      case SIMPLE:
        return new SingleTripCalendarController(presenter);
      case MULTIDESTINATION:
        return new MultiTripCalendarController(presenter);
      case ROUND:
      default:
        return new RoundTripCalendarController(presenter);
    }
  }
}
