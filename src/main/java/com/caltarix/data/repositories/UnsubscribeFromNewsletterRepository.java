/*
 * Unsubscribes an email and persists and reads back an unsubscribe state flag.
 */
package com.caltarix.data.repositories;

public interface UnsubscribeFromNewsletterRepository {

  void unsubscribe(String email);

  void saveUnsubscribeState();

  boolean retrieveUnsubscribeState();
}
