package com.caltarix.seats.di.seatsection;

import dagger.Module;

/**
 * Module named by the subcomponent's declaration; the generated component binds nothing from it.
 */
@Module
public interface BaggageConditionsSeatSectionV2SubModule {}
