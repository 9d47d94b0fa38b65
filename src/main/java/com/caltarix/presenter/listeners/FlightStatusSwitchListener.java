/*
 * Single callback that asks the implementer to show a flight status switch.
 */
package com.caltarix.presenter.listeners;

public interface FlightStatusSwitchListener {
    void showFlightStatusSwitch();
}
