/*
 * Abstraction over the Facebook app events logger that FacebookTracker writes through: plain and
 * parameterised events, purchases, and an enable switch.
 */
package com.caltarix.dataodigeo.tracker.facebook;

import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public interface FacebookAppEventsLogger {

	void setFacebookAppEventsLoggerEnabled(boolean enabled);
	void logEvent(String facebookTrackEventType);
	void logEvent(String facebookTrackEventType, Bundle bundle);
	void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle param);
}
