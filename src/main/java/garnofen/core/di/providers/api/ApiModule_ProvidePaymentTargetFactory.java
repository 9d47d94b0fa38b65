/*
 * Turns an environment string into a payment target string through
 * ApiModule.INSTANCE.providePaymentTarget. get() reads the environment from its provider and hands
 * it to the static providePaymentTarget; the module is reached through its shared INSTANCE and is
 * not stored in a field.
 */
package garnofen.core.di.providers.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory which provides the payment target for the current environment.
 *
 * @see dagger.internal.Factory
 */
public final class ApiModule_ProvidePaymentTargetFactory implements Factory<String> {
    private final Provider<String> environmentProvider;

    public ApiModule_ProvidePaymentTargetFactory(Provider<String> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public String get() {
        // The environment is read again on every call, so a change in what that provider returns
        // changes the target.
        return providePaymentTarget(environmentProvider.get());
    }

    /**
     * @see dagger.internal.Factory
     */
    public static ApiModule_ProvidePaymentTargetFactory create(
            Provider<String> environmentProvider) {
        return new ApiModule_ProvidePaymentTargetFactory(environmentProvider);
    }

    public static String providePaymentTarget(String environment) {
        // A null target raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(
                ApiModule.INSTANCE.providePaymentTarget(environment));
    }
}
