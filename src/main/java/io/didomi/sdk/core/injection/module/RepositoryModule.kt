package io.didomi.sdk.core.injection.module

import dagger.Module
import dagger.Provides
import io.didomi.sdk.TCF.TCFNoOpRepository
import io.didomi.sdk.TCF.TCFRepository
import io.didomi.sdk.TCF.TCFV1Repository
import io.didomi.sdk.TCF.TCFV2Repository
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.ui.UIStateRepository
import javax.inject.Singleton

/**
 * Provides the vendor, UI state and TCF repositories as singletons. The vendor and TCF
 * repositories depend on the configuration repository, which ConfigurationModule loads on
 * provision.
 */
@Module(includes = [ConfigurationModule::class, HelperModule::class])
internal open class RepositoryModule {

    @Provides
    @Singleton
    open fun provideVendorRepository(
        configuration: ConfigurationRepository,
        languagesHelper: LanguagesHelper
    ): VendorRepository {
        return VendorRepository(
            configuration,
            languagesHelper
        )
    }

    @Provides
    @Singleton
    open fun provideUIStateRepository(): UIStateRepository {
        return UIStateRepository()
    }

    @Provides
    @Singleton
    open fun provideTcfRepository(
        configuration: ConfigurationRepository
    ): TCFRepository {
        // The TCF implementation is chosen from the app's IAB vendor settings. Disabled IAB gives
        // a no-op repository, shouldUseVersion(2) gives TCFV2Repository, and anything else gives
        // TCFV1Repository. For example, IAB enabled with version 1 reaches the last branch.
        return if (!configuration.appConfiguration.app.vendors.iab.isEnabled) {
            TCFNoOpRepository()
        } else if (configuration.appConfiguration.app.vendors.iab.shouldUseVersion(2)) {
            TCFV2Repository()
        } else {
            TCFV1Repository()
        }
    }
}
