/*
 * Supplies a unique identifier string through a single getter.
 */
package com.caltarix.domain.repositories.configuration;

public interface UUIDRepositoryInterface {
  String getUniqueId();
}
