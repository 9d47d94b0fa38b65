/*
 * Supplies a VehRentalCore request object by passing a Transport, a CoreInterface and a Languages
 * value to RequestObjectModule.provideVehRentalCore. The factory stores the module instance and
 * three providers. get() resolves the providers in that order and forwards them with the module to
 * the static provideVehRentalCore, which throws if the result is null. That static method is also
 * usable on its own when the values are already at hand.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.core.data.scope.CoreInterface;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see dagger.internal.Factory
 */
public final class RequestObjectModule_ProvideVehRentalCoreFactory
        implements Factory<VehRentalCore> {
    /**
     * Held as an instance, not reached through a shared INSTANCE like the ApiModule factories, so
     * the wiring code chooses which RequestObjectModule is used.
     */
    private final RequestObjectModule module;

    private final Provider<Transport> transportProvider;

    private final Provider<CoreInterface> coreProvider;

    private final Provider<Languages> languagesProvider;

    public RequestObjectModule_ProvideVehRentalCoreFactory(
            RequestObjectModule module,
            Provider<Transport> transportProvider,
            Provider<CoreInterface> coreProvider,
            Provider<Languages> languagesProvider) {
        this.module = module;
        this.transportProvider = transportProvider;
        this.coreProvider = coreProvider;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public VehRentalCore get() {
        // Transport, CoreInterface and Languages are read anew on each call, so every
        // VehRentalCore is built from the providers' current values.
        return provideVehRentalCore(
                module, transportProvider.get(), coreProvider.get(), languagesProvider.get());
    }

    /**
     * @see dagger.internal.Factory
     */
    public static RequestObjectModule_ProvideVehRentalCoreFactory create(
            RequestObjectModule module,
            Provider<Transport> transportProvider,
            Provider<CoreInterface> coreProvider,
            Provider<Languages> languagesProvider) {
        return new RequestObjectModule_ProvideVehRentalCoreFactory(
                module, transportProvider, coreProvider, languagesProvider);
    }

    public static VehRentalCore provideVehRentalCore(
            RequestObjectModule instance,
            Transport transport,
            CoreInterface core,
            Languages languages) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.provideVehRentalCore(transport, core, languages));
    }
}
