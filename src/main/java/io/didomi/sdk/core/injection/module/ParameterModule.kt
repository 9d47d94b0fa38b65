package io.didomi.sdk.core.injection.module

import dagger.Module
import dagger.Provides
import io.didomi.sdk.DidomiInitializeParameters
import javax.inject.Singleton

/**
 * Hands the initialize parameters given at construction to the graph as a singleton, so
 * HelperModule and ConfigurationModule can inject them.
 */
@Module
internal open class ParameterModule constructor(private val parameters: DidomiInitializeParameters) {

    @Provides
    @Singleton
    internal open fun provideDidomiInitializeParameters(): DidomiInitializeParameters {
        return parameters
    }
}
