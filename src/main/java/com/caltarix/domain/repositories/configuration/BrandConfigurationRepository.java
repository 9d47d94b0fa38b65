/*
 * Fetches the Configuration for a given pair of brand code and platform code.
 */
package com.caltarix.domain.repositories.configuration;

import com.caltarix.domain.entities.Configuration;

public interface BrandConfigurationRepository {
  Configuration fetchBrandConfiguration(String brandCode, String platformCode);
}
