package io.didomi.sdk.core.injection.module

import dagger.Module
import dagger.Provides
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.location.CountryHelper
import io.didomi.sdk.remote.ConnectivityHelper
import io.didomi.sdk.remote.HttpRequestHelper
import io.didomi.sdk.user.OrganizationUserRepository
import io.didomi.sdk.user.UserRepository
import javax.inject.Singleton

/**
 * Provides the API events repository as a singleton. It combines the helpers and repositories that
 * Dagger injects with the organization user repository held by the module instance, which is not
 * injected. The provider is open, so a subclass can return another repository.
 */
@Module
internal open class ApiEventModule constructor(private val organizationUserRepository: OrganizationUserRepository) {

    @Provides
    @Singleton
    internal open fun provideApiEventsRepository(
        contextHelper: ContextHelper,
        countryHelper: CountryHelper,
        connectivityHelper: ConnectivityHelper,
        httpRequestHelper: HttpRequestHelper,
        configurationRepository: ConfigurationRepository,
        consentRepository: ConsentRepository,
        userRepository: UserRepository
    ): ApiEventsRepository = ApiEventsRepository(
        contextHelper,
        countryHelper,
        connectivityHelper,
        httpRequestHelper,
        configurationRepository,
        consentRepository,
        organizationUserRepository,
        userRepository
    ).also {
        // The new repository is registered as a connectivity listener before it is returned, so it
        // hears of network changes from the moment Dagger hands it out. Because the binding is a
        // singleton, this registration happens once per component.
        connectivityHelper.addListener(it)
    }
}
