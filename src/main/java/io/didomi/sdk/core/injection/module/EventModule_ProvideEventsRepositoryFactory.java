/*
 * Supplies an EventsRepository to a Dagger graph by calling the module, which takes no arguments.
 * It stores no instance, so each get call reaches the module again.
 */
package io.didomi.sdk.core.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.events.EventsRepository;

public final class EventModule_ProvideEventsRepositoryFactory implements Factory<EventsRepository> {
  public final EventModule eventModule;

  public EventModule_ProvideEventsRepositoryFactory(EventModule eventModule) {
    this.eventModule = eventModule;
  }

  @Override
  public EventsRepository get() {
    return provideEventsRepository(eventModule);
  }

  public static EventModule_ProvideEventsRepositoryFactory create(EventModule eventModule) {
    return new EventModule_ProvideEventsRepositoryFactory(eventModule);
  }

  public static EventsRepository provideEventsRepository(EventModule instance) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, so callers can
    // rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsRepository());
  }
}
