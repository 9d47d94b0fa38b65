/*
 * Supplies a LocationsAPI2 from ApiModule.INSTANCE.providesNewLocationsAPI2, which takes a target,
 * a CommonService, Settings, a client id, an order id, a locale language and an Engine. The
 * factory only stores seven providers. get() resolves them all in declaration order and forwards
 * the values to the static providesNewLocationsAPI2, which rejects a null result. Four of the
 * inputs are plain Strings, so the factory can match them to the module's parameters only by their
 * position.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a {@link LocationsAPI2}.
 *
 * @see dagger.internal.Factory
 */
public final class ApiModule_ProvidesNewLocationsAPI2Factory implements Factory<LocationsAPI2> {
    /**
     * One of four String providers; target, clientId, orderID and localeLanguage share a type, so
     * swapping any of them in create() or the constructor still compiles but sends the wrong value
     * to the module.
     */
    private final Provider<String> targetProvider;

    private final Provider<CommonService> commonServiceProvider;

    private final Provider<Settings> settingsProvider;

    private final Provider<String> clientIdProvider;

    private final Provider<String> orderIDProvider;

    private final Provider<String> localeLanguageProvider;

    private final Provider<Engine> engineProvider;

    /**
     * Parameter order must match the static method's order, because the String arguments are
     * positional and are checked only by type.
     */
    public ApiModule_ProvidesNewLocationsAPI2Factory(
        Provider<String> targetProvider,
        Provider<CommonService> commonServiceProvider,
        Provider<Settings> settingsProvider,
        Provider<String> clientIdProvider,
        Provider<String> orderIDProvider,
        Provider<String> localeLanguageProvider,
        Provider<Engine> engineProvider) {
        this.targetProvider = targetProvider;
        this.commonServiceProvider = commonServiceProvider;
        this.settingsProvider = settingsProvider;
        this.clientIdProvider = clientIdProvider;
        this.orderIDProvider = orderIDProvider;
        this.localeLanguageProvider = localeLanguageProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public LocationsAPI2 get() {
        // Every call resolves all seven providers again, in this order, so nothing is cached and
        // each LocationsAPI2 reflects the providers' current values.
        return providesNewLocationsAPI2(
            targetProvider.get(),
            commonServiceProvider.get(),
            settingsProvider.get(),
            clientIdProvider.get(),
            orderIDProvider.get(),
            localeLanguageProvider.get(),
            engineProvider.get());
    }

    /**
     * @see dagger.internal.Factory
     */
    public static ApiModule_ProvidesNewLocationsAPI2Factory create(
        Provider<String> targetProvider,
        Provider<CommonService> commonServiceProvider,
        Provider<Settings> settingsProvider,
        Provider<String> clientIdProvider,
        Provider<String> orderIDProvider,
        Provider<String> localeLanguageProvider,
        Provider<Engine> engineProvider) {
        return new ApiModule_ProvidesNewLocationsAPI2Factory(
            targetProvider,
            commonServiceProvider,
            settingsProvider,
            clientIdProvider,
            orderIDProvider,
            localeLanguageProvider,
            engineProvider);
    }

    public static LocationsAPI2 providesNewLocationsAPI2(
        String target,
        CommonService commonService,
        Settings settings,
        String clientId,
        String orderID,
        String localeLanguage,
        Engine engine) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
            ApiModule.INSTANCE.providesNewLocationsAPI2(
                target, commonService, settings, clientId, orderID, localeLanguage, engine));
    }
}
