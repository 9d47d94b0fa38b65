/*
 * Routing contract for closing a calendar with one chosen date.
 */
package garnofen.core.ui.modules.calendar;

import java.util.GregorianCalendar;

public interface CalendarSingleDateRouterInterface extends CalendarRouterInterface {

    void closeCalendar(GregorianCalendar date);

}
