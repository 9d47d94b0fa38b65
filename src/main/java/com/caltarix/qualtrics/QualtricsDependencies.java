/*
 * Lists what the survey code needs from its host: a configuration injector and an interactor that
 * reports prime membership status.
 */
package com.caltarix.qualtrics;

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor;
import com.caltarix.domain.di.ConfigurationInjector;

public interface QualtricsDependencies {

  ConfigurationInjector provideConfigurationInjector();

  ExposedGetPrimeMembershipStatusInteractor provideGetPrimeMembershipStatusInteractor();
}
