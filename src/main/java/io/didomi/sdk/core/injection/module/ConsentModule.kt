package io.didomi.sdk.core.injection.module

import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import io.didomi.sdk.ConsentRepository
import io.didomi.sdk.TCF.TCFRepository
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.resources.LanguagesHelper
import javax.inject.Singleton

/**
 * Provides the consent repository as a singleton, built from shared preferences, the vendor and
 * TCF repositories, the configuration repository and the languages helper. Its includes list the
 * configuration, context and repository modules.
 */
@Module(includes = [ConfigurationModule::class, ContextModule::class, RepositoryModule::class])
internal open class ConsentModule {

    @Provides
    @Singleton
    open fun provideConsentRepository(
        sharedPreferences: SharedPreferences,
        vendorRepository: VendorRepository,
        configurationRepository: ConfigurationRepository,
        tcfRepository: TCFRepository,
        languagesHelper: LanguagesHelper,
    ): ConsentRepository {
        // It is made once per component and shared by every class that injects ConsentRepository.
        return ConsentRepository(
            sharedPreferences,
            vendorRepository,
            configurationRepository,
            tcfRepository,
            languagesHelper
        )
    }
}
