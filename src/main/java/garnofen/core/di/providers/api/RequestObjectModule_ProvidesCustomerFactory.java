/*
 * Supplies a Customer request object built by RequestObjectModule.providesCustomer from a Primary.
 * get() resolves the Primary on each call and delegates to the static providesCustomer, which
 * rejects a null result.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.Primary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see dagger.internal.Factory
 */
public final class RequestObjectModule_ProvidesCustomerFactory implements Factory<Customer> {
    private final RequestObjectModule module;

    private final Provider<Primary> primaryProvider;

    public RequestObjectModule_ProvidesCustomerFactory(
            RequestObjectModule module, Provider<Primary> primaryProvider) {
        this.module = module;
        this.primaryProvider = primaryProvider;
    }

    @Override
    public Customer get() {
        // The Primary is read again on every call, so each Customer reflects that provider's
        // current value.
        return providesCustomer(module, primaryProvider.get());
    }

    /**
     * @see dagger.internal.Factory
     */
    public static RequestObjectModule_ProvidesCustomerFactory create(
            RequestObjectModule module, Provider<Primary> primaryProvider) {
        return new RequestObjectModule_ProvidesCustomerFactory(module, primaryProvider);
    }

    public static Customer providesCustomer(RequestObjectModule instance, Primary primary) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.providesCustomer(primary));
    }
}
