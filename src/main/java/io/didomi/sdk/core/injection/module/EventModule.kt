package io.didomi.sdk.core.injection.module

import dagger.Module
import dagger.Provides
import io.didomi.sdk.events.EventsRepository
import javax.inject.Singleton

/**
 * Supplies the events repository passed in at construction as a singleton, so the graph shares the
 * instance created outside Dagger.
 */
@Module
internal open class EventModule constructor(private val eventsRepository: EventsRepository) {

    @Provides
    @Singleton
    open fun provideEventsRepository(): EventsRepository {
        return eventsRepository
    }
}
