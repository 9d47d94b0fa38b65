package com.caltarix.app.android.myaccount;

/**
 * Contract for a view that can be told to refresh itself.
 */
public interface MyAccountViewRefreshable {
	void refresh();
}
