/*
 * Builds a LanguagesAPI from a CDNService, an EndpointsResolver and a locale language string via
 * ApiModule.INSTANCE. get() pulls all three from their providers on each call and delegates to
 * providesLanguagesAPI, which turns a null result into a NullPointerException. The module is
 * reached through its shared INSTANCE, so the factory stores only providers.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.api.LanguagesAPI;
import garnofen.api.cdn.service.CDNService;
import garnofen.core.network.EndpointsResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a {@link LanguagesAPI} built from the {@link CDNService}, the
 * {@link EndpointsResolver} and the locale language.
 *
 * @see dagger.internal.Factory
 */
public final class ApiModule_ProvidesLanguagesAPIFactory implements Factory<LanguagesAPI> {
    private final Provider<CDNService> cdnServiceProvider;

    private final Provider<EndpointsResolver> endpointsResolverProvider;

    /**
     * Read on every get(), so each LanguagesAPI is built with whatever language this provider
     * returns at that moment.
     */
    private final Provider<String> localeLanguageProvider;

    public ApiModule_ProvidesLanguagesAPIFactory(
            Provider<CDNService> cdnServiceProvider,
            Provider<EndpointsResolver> endpointsResolverProvider,
            Provider<String> localeLanguageProvider) {
        this.cdnServiceProvider = cdnServiceProvider;
        this.endpointsResolverProvider = endpointsResolverProvider;
        this.localeLanguageProvider = localeLanguageProvider;
    }

    @Override
    public LanguagesAPI get() {
        // Arguments are resolved left to right, CDN service, endpoints resolver, then locale
        // language, and reach the static method in that same order.
        return providesLanguagesAPI(
                cdnServiceProvider.get(),
                endpointsResolverProvider.get(),
                localeLanguageProvider.get());
    }

    /**
     * @see dagger.internal.Factory
     */
    public static ApiModule_ProvidesLanguagesAPIFactory create(
            Provider<CDNService> cdnServiceProvider,
            Provider<EndpointsResolver> endpointsResolverProvider,
            Provider<String> localeLanguageProvider) {
        return new ApiModule_ProvidesLanguagesAPIFactory(
                cdnServiceProvider, endpointsResolverProvider, localeLanguageProvider);
    }

    public static LanguagesAPI providesLanguagesAPI(
            CDNService cdnService, EndpointsResolver endpointsResolver, String localeLanguage) {
        // A null LanguagesAPI from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                ApiModule.INSTANCE.providesLanguagesAPI(cdnService, endpointsResolver, localeLanguage));
    }
}
