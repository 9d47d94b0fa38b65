/*
 * Supplies a ConfigFileAPI built by ApiModule.INSTANCE from a CDNService and an EndpointsResolver.
 * The constructor and create() only store the two providers. get() resolves them, CDNService
 * first, and passes both to the static providesConfigFileAPI, which enforces a non-null result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.api.cdn.service.CDNService;
import garnofen.core.network.EndpointsResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidesConfigFileAPIFactory implements Factory<ConfigFileAPI> {
    private final Provider<CDNService> cdnServiceProvider;

    private final Provider<EndpointsResolver> endpointsResolverProvider;

    public ApiModule_ProvidesConfigFileAPIFactory(
            Provider<CDNService> cdnServiceProvider,
            Provider<EndpointsResolver> endpointsResolverProvider) {
        this.cdnServiceProvider = cdnServiceProvider;
        this.endpointsResolverProvider = endpointsResolverProvider;
    }

    @Override
    public ConfigFileAPI get() {
        // Both dependencies are fetched on every call, and this factory keeps no ConfigFileAPI
        // between calls.
        return providesConfigFileAPI(cdnServiceProvider.get(), endpointsResolverProvider.get());
    }

    public static ApiModule_ProvidesConfigFileAPIFactory create(
            Provider<CDNService> cdnServiceProvider,
            Provider<EndpointsResolver> endpointsResolverProvider) {
        return new ApiModule_ProvidesConfigFileAPIFactory(
                cdnServiceProvider, endpointsResolverProvider);
    }

    public static ConfigFileAPI providesConfigFileAPI(
            CDNService cdnService, EndpointsResolver endpointsResolver) {
        // Throws NullPointerException when the module yields null.
        return Preconditions.checkNotNullFromProvides(
                ApiModule.INSTANCE.providesConfigFileAPI(cdnService, endpointsResolver));
    }
}
