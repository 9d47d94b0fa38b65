/*
 * Declares three int getters, one icon each for help center, trips and chat.
 */
package com.caltarix.presentation.home.cards.customerservice.resources;

public interface ResourceProvider {

    int getHelpCenterIcon();

    int getTripsIcon();

    int getChatIcon();
}
