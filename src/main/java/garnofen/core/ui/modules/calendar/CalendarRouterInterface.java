package garnofen.core.ui.modules.calendar;

/**
 * What every calendar router does: leave the calendar without a choice.
 */
public interface CalendarRouterInterface {

    void calendarBack();

}
