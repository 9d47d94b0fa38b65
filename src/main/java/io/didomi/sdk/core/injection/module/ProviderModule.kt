package io.didomi.sdk.core.injection.module

import dagger.Module
import dagger.Provides
import io.didomi.sdk.ContextHelper
import io.didomi.sdk.ui.MobileUIProvider
import io.didomi.sdk.ui.TVUIProvider
import io.didomi.sdk.ui.UIProvider
import io.didomi.sdk.utils.UserChoicesInfoProvider
import javax.inject.Singleton

/**
 * Provides the UI provider and the user-choices info provider as singletons.
 */
@Module(includes = [HelperModule::class])
internal open class ProviderModule {

    @Provides
    @Singleton
    internal open fun provideUIProvider(contextHelper: ContextHelper): UIProvider {
        // Picks the TV provider when the context helper reports an Android TV device, otherwise
        // the mobile one. The choice is fixed for the life of the component.
        return if (contextHelper.isAndroidTV()) TVUIProvider() else MobileUIProvider()
    }

    @Provides
    @Singleton
    internal open fun provideUserChoicesInfoProvider(): UserChoicesInfoProvider = UserChoicesInfoProvider.getInstance()
}
