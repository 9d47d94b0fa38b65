/*
 * Maps an environment string to the API target string via ApiModule.INSTANCE.providesApiTarget. As
 * in the payment target factory, get() reads the environment provider and delegates to a static
 * method that callers can also invoke directly.
 */
package garnofen.core.di.providers.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory which provides the api target for the current environment.
 *
 * @see dagger.internal.Factory
 */
public final class ApiModule_ProvidesApiTargetFactory implements Factory<String> {
    private final Provider<String> environmentProvider;

    public ApiModule_ProvidesApiTargetFactory(Provider<String> environmentProvider) {
        this.environmentProvider = environmentProvider;
    }

    @Override
    public String get() {
        // Each call consults the environment provider anew, so no target is cached here.
        return providesApiTarget(environmentProvider.get());
    }

    /**
     * @see dagger.internal.Factory
     */
    public static ApiModule_ProvidesApiTargetFactory create(
            Provider<String> environmentProvider) {
        return new ApiModule_ProvidesApiTargetFactory(environmentProvider);
    }

    public static String providesApiTarget(String environment) {
        // If the module returns null, Preconditions throws NullPointerException instead of
        // returning it.
        return Preconditions.checkNotNullFromProvides(
                ApiModule.INSTANCE.providesApiTarget(environment));
    }
}
