/*
 * Lists what the core domain needs supplied from outside: the brand and update-system
 * configuration repositories, an Executor and a device ID provider, each returned by its own
 * provide method.
 */
package com.caltarix.domain.di;

import com.caltarix.domain.core.Executor;
import com.caltarix.domain.core.session.DeviceIDProviderInterface;
import com.caltarix.domain.repositories.configuration.BrandConfigurationRepository;
import com.caltarix.domain.repositories.configuration.UpdateSystemConfigurationRepository;

public interface CoreDomainExternalDependencies {

  BrandConfigurationRepository provideBrandConfigurationRepository();

  UpdateSystemConfigurationRepository provideUpdateSystemConfigurationRepository();

  Executor provideExecutor();

  DeviceIDProviderInterface provideDeviceIDProvider();
}
