/*
 * Declares one entry point that takes the phone number to call.
 */
package com.caltarix.offers.presentation;

public interface CallPermissionInterface {
	void performPhoneCall(String phoneNumber);
}
