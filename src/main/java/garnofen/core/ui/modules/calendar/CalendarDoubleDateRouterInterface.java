/*
 * Routing contract for closing a calendar with two chosen dates, a start and a drop-off.
 */
package garnofen.core.ui.modules.calendar;

import java.util.GregorianCalendar;

public interface CalendarDoubleDateRouterInterface extends CalendarRouterInterface {

    void closeCalendar(GregorianCalendar start, GregorianCalendar dropoff);

}
