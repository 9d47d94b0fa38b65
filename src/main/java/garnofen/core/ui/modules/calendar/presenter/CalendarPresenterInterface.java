/*
 * Calendar presenter contract: set up from a view binding and handle back presses.
 */
package garnofen.core.ui.modules.calendar.presenter;

import garnofen.core.databinding.CtCalendarBinding;

public interface CalendarPresenterInterface {

    void init(CtCalendarBinding binding);

    void onBackPressed();
}
