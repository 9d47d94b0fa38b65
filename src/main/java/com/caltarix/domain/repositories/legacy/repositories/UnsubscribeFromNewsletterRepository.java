/*
 * Unsubscribes an email, and saves and reads back a stored unsubscribe state.
 */
package com.caltarix.domain.repositories.legacy.repositories;

public interface UnsubscribeFromNewsletterRepository {

  boolean retrieveUnsubscribeState();

  void unsubscribe(String email);

  void saveUnsubscribeState();
}
