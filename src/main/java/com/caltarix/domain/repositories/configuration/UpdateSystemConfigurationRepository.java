/*
 * Updates the system configuration for a given Market.
 */
package com.caltarix.domain.repositories.configuration;

import com.caltarix.domain.entities.Market;

public interface UpdateSystemConfigurationRepository {
  void updateConfiguration(Market market);
}
