/*
 * Supplies an ArrivalDetails request object by passing a CTPassenger to
 * RequestObjectModule.providesArrivalDetails. get() reads the passenger from its provider on each
 * call and delegates to the static providesArrivalDetails.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.ArrivalDetails;
import garnofen.core.data.scope.CTPassenger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see dagger.internal.Factory
 */
public final class RequestObjectModule_ProvidesArrivalDetailsFactory implements Factory<ArrivalDetails> {
    private final RequestObjectModule module;

    private final Provider<CTPassenger> ctPassengerProvider;

    public RequestObjectModule_ProvidesArrivalDetailsFactory(
            RequestObjectModule module, Provider<CTPassenger> ctPassengerProvider) {
        this.module = module;
        this.ctPassengerProvider = ctPassengerProvider;
    }

    @Override
    public ArrivalDetails get() {
        return providesArrivalDetails(module, ctPassengerProvider.get());
    }

    /**
     * @see dagger.internal.Factory
     */
    public static RequestObjectModule_ProvidesArrivalDetailsFactory create(
            RequestObjectModule module, Provider<CTPassenger> ctPassengerProvider) {
        return new RequestObjectModule_ProvidesArrivalDetailsFactory(module, ctPassengerProvider);
    }

    public static ArrivalDetails providesArrivalDetails(
            RequestObjectModule instance, CTPassenger ctPassenger) {
        // The result is not passed through Preconditions, so a null ArrivalDetails from the module
        // is returned to the caller as null and does not raise an exception.
        return instance.providesArrivalDetails(ctPassenger);
    }
}
