package io.didomi.sdk.core.injection.module

import android.content.Context
import dagger.Module
import dagger.Provides
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.remote.ConnectivityHelper
import io.didomi.sdk.remote.HttpRequestHelper
import io.didomi.sdk.remote.RemoteFilesHelper
import io.didomi.sdk.resources.ResourcesHelper
import javax.inject.Singleton

/**
 * Provides the SDK's network, context and resource helpers as singletons, from the context and the
 * initialize parameters. The helpers depend on one another inside the module. The context helper
 * feeds the HTTP request helper, and the connectivity and HTTP helpers feed the remote files
 * helper. Dagger resolves this order.
 */
@Module(includes = [ContextModule::class, ParameterModule::class])
internal open class HelperModule {

    @Provides
    @Singleton
    open fun provideConnectivityHelper(context: Context): ConnectivityHelper {
        return ConnectivityHelper(context)
    }

    @Provides
    @Singleton
    open fun provideContextHelper(context: Context, parameters: DidomiInitializeParameters): ContextHelper {
        return ContextHelper(context, parameters)
    }

    @Provides
    @Singleton
    open fun provideHttpRequestHelper(contextHelper: ContextHelper): HttpRequestHelper {
        return HttpRequestHelper(contextHelper)
    }

    @Provides
    @Singleton
    open fun provideRemoteFilesHelper(
        context: Context,
        connectivityHelper: ConnectivityHelper,
        httpRequestHelper: HttpRequestHelper
    ): RemoteFilesHelper {
        return RemoteFilesHelper(context, connectivityHelper, httpRequestHelper)
    }

    @Provides
    @Singleton
    open fun provideResourcesHelper(context: Context): ResourcesHelper {
        return ResourcesHelper(context)
    }
}
