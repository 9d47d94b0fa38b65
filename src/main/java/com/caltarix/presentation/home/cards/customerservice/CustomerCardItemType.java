/*
 * Enumerates three customer card item kinds: help center, chat and trips.
 */
package com.caltarix.presentation.home.cards.customerservice;

public enum CustomerCardItemType {
    HELP_CENTER, CHAT, TRIPS;
}
