/*
 * Single-method callback run when a database update finishes, as passed to updateCountries.
 */
package com.caltarix.domain.data.db.listener;

public interface DatabaseUpdateListener {

	void onUpdateFinish();
}
