/*
 * Supplies a LocationsAPI from ApiModule.INSTANCE.providesNewLocationsAPI, using the same seven
 * inputs as the LocationsAPI2 factory: a target, a CommonService, Settings, a client id, an order
 * id, a locale language and an Engine. get() resolves every provider and passes the values in
 * declaration order to the static providesNewLocationsAPI, which rejects a null result. Four
 * inputs are Strings, so only their position keeps them apart.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.locations.api.LocationsAPI;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.scope.Engine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides a {@link LocationsAPI}.
 *
 * @see dagger.internal.Factory
 */
public final class ApiModule_ProvidesNewLocationsAPIFactory implements Factory<LocationsAPI> {
    /**
     * target, clientId, orderID and localeLanguage are all String providers; passing them in a
     * different order to create() or the constructor compiles but hands mismatched values to the
     * module.
     */
    private final Provider<String> targetProvider;

    private final Provider<CommonService> commonServiceProvider;

    private final Provider<Settings> settingsProvider;

    private final Provider<String> clientIdProvider;

    private final Provider<String> orderIDProvider;

    private final Provider<String> localeLanguageProvider;

    private final Provider<Engine> engineProvider;

    /**
     * Argument order here must follow the static method's order, because the compiler cannot catch
     * a swap among the String parameters.
     */
    public ApiModule_ProvidesNewLocationsAPIFactory(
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
    public LocationsAPI get() {
        // Every get() resolves all seven providers again, so nothing is cached between calls.
        return providesNewLocationsAPI(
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
    public static ApiModule_ProvidesNewLocationsAPIFactory create(
        Provider<String> targetProvider,
        Provider<CommonService> commonServiceProvider,
        Provider<Settings> settingsProvider,
        Provider<String> clientIdProvider,
        Provider<String> orderIDProvider,
        Provider<String> localeLanguageProvider,
        Provider<Engine> engineProvider) {
        return new ApiModule_ProvidesNewLocationsAPIFactory(
            targetProvider,
            commonServiceProvider,
            settingsProvider,
            clientIdProvider,
            orderIDProvider,
            localeLanguageProvider,
            engineProvider);
    }

    public static LocationsAPI providesNewLocationsAPI(
        String target,
        CommonService commonService,
        Settings settings,
        String clientId,
        String orderID,
        String localeLanguage,
        Engine engine) {
        // A null LocationsAPI from the module raises NullPointerException.
        return Preconditions.checkNotNullFromProvides(
            ApiModule.INSTANCE.providesNewLocationsAPI(
                target, commonService, settings, clientId, orderID, localeLanguage, engine));
    }
}
