/*
 * Reports whether the user is already on the newsletter and subscribes using buyer and traveller
 * details.
 */
package com.caltarix.domain.repositories.legacy.repositories;

import com.caltarix.domain.entities.bookingflow.Traveller;
import com.caltarix.domain.entities.shoppingcart.response.Buyer;

public interface SubscribeToNewsletterRepository {

  boolean isUserSubscribed();

  void subscribe(Buyer buyer, Traveller traveller);
}
