package io.didomi.sdk.core.injection.module

import android.content.Context
import dagger.Module
import dagger.Provides
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.remote.RemoteFilesHelper
import javax.inject.Singleton

/**
 * Provides the configuration repository as a singleton, from the context, context helper,
 * initialize parameters and remote files helper. These are supplied through the helper and
 * parameter modules it includes.
 */
@Module(includes = [HelperModule::class, ParameterModule::class])
internal open class ConfigurationModule {

    @Provides
    @Singleton
    open fun provideConfigurationRepository(
        context: Context,
        contextHelper: ContextHelper,
        parameters: DidomiInitializeParameters,
        remoteFilesHelper: RemoteFilesHelper
    ): ConfigurationRepository {
        return ConfigurationRepository(
            remoteFilesHelper,
            contextHelper,
            parameters
        ).also {
            // load runs during provision, so every consumer receives a repository that has already
            // been loaded.
            it.load(context)
        }
    }
}
