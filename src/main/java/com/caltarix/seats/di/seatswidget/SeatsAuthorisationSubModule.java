package com.caltarix.seats.di.seatswidget;

import dagger.Module;

/**
 * Module named by the subcomponent's declaration; the generated component binds nothing from it.
 */
@Module
public interface SeatsAuthorisationSubModule {}
