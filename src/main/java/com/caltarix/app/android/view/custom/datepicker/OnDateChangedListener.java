package com.caltarix.app.android.view.custom.datepicker;

/**
 * Callback for a date picker change; the month is zero-based (0-11), matching java.util.Calendar,
 * not 1-12.
 */
public interface OnDateChangedListener {

	/**
	 * @param view The view associated with this listener.
	 * @param year The year that was set.
	 * @param monthOfYear The month that was set (0-11) for compatibility
	 *  with {@link java.util.Calendar}.
	 * @param dayOfMonth The day of the month that was set.
	 */
	void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
}
