package io.didomi.sdk.core.injection.module

import dagger.Module
import dagger.Provides
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.remote.HttpRequestHelper
import io.didomi.sdk.user.sync.SyncRepository
import javax.inject.Singleton

/**
 * Provides the sync repository, which exists only when the app configuration enables sync.
 */
@Module(includes = [ApiEventModule::class, ConfigurationModule::class, EventModule::class, HelperModule::class])
internal open class SyncModule {

    @Provides
    @Singleton
    internal open fun provideSyncRepository(
        configurationRepository: ConfigurationRepository,
        httpRequestHelper: HttpRequestHelper,
        consentRepository: ConsentRepository,
        eventsRepository: EventsRepository
    ): SyncRepository? {
        // When sync is disabled this returns null, so the binding is nullable and every injection
        // site must accept a null SyncRepository. As a singleton, the decision is made once, at
        // first provision.
        return if (configurationRepository.appConfiguration.sync.enabled) {
            SyncRepository(httpRequestHelper, consentRepository, eventsRepository)
        } else {
            null
        }
    }
}
