/*
 * Supplies the data-layer implementations that the domain layer requests through
 * CoreDomainExternalDependencies, along with further providers the data module calls directly.
 * Most providers build a new object on every call. The executor and app name come from the
 * constructor, while the device-ID provider, the service provider, the header helper and the Gson
 * used for configuration come from externalDependencies. The domain string is the only mutable
 * state: setDomain changes what later provideDomainHelper and provideEndpointsController calls
 * receive, and objects built earlier keep the value they were given.
 */
package com.caltarix.data.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.caltarix.data.configuration.AndroidAssetsProvider
import com.caltarix.data.configuration.ConfigurationBuilder
import com.caltarix.data.configuration.Fonts
import com.caltarix.data.configuration.sync.BrandConfigurationNetController
import com.caltarix.data.configuration.sync.repositories.BrandConfigurationRepositoryImpl
import com.caltarix.data.configuration.sync.repositories.UpdateAndroidConfigurationRepository
import com.caltarix.data.helpers.DateHelper
import com.caltarix.data.net.NetTool
import com.caltarix.data.security.Base64Cipher
import com.caltarix.data.security.TinkCipher
import com.caltarix.data.storage.DefaultSettingsControllerImpl
import com.caltarix.data.storage.DomainHelper
import com.caltarix.data.storage.EndpointsControllerImpl
import com.caltarix.data.storage.PreferencesController
import com.caltarix.data.tracker.CrashlyticsControllerImpl
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.net.DomainHelperInterface
import com.caltarix.domain.core.net.NetToolInterface
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.EndpointsController
import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.di.CoreDomainExternalDependencies
import com.caltarix.domain.entities.Market
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.repositories.configuration.BrandConfigurationRepository
import com.caltarix.domain.repositories.configuration.UpdateSystemConfigurationRepository
import com.caltarix.domain.security.Cipher

@Suppress("LongParameterList")
class CoreDataDependenciesInjector(
    private val executor: Executor,
    private val application: Application,
    private var domain: String,
    private val externalDependencies: CoreDataExternalDependencies,
    private val configurationInjector: ConfigurationInjector,
    private val appName: String
) : CoreDomainExternalDependencies {

    /**
     * Each cipher gets its own newly built crashlytics controller rather than a shared one.
     */
    fun provideTinkCipher(): Cipher = TinkCipher(application, provideCrashlyticsController())

    fun provideBase64Cipher(): Cipher = Base64Cipher()

    fun provideCrashlyticsController(): CrashlyticsController = CrashlyticsControllerImpl()

    fun provideGson(): Gson = Gson()

    fun provideNetTool(): NetToolInterface = NetTool(application)

    fun provideDomainHelper(): DomainHelperInterface = DomainHelper.newInstance(domain)

    fun setDomain(newDomain: String) {
        domain = newDomain
    }

    fun provideAppName() = appName

    fun providePreferenceController() = PreferencesController(application)

    /**
     * Each call builds the whole chain anew: a net controller, an assets provider for the
     * repository and a second assets provider inside the configuration builder. The JSON parser
     * here comes from externalDependencies, not from this class's provideGson.
     */
    override fun provideBrandConfigurationRepository(): BrandConfigurationRepository = BrandConfigurationRepositoryImpl(
        provideBrandConfigurationNetController(),
        provideAssetsProvider(),
        provideConfigurationBuilder(),
        externalDependencies.provideGson()
    )

    override fun provideUpdateSystemConfigurationRepository(): UpdateSystemConfigurationRepository {
        return UpdateAndroidConfigurationRepository(application)
    }

    override fun provideExecutor(): Executor = executor

    override fun provideDeviceIDProvider(): DeviceIDProviderInterface = externalDependencies.provideDeviceIDProvider()

    /**
     * Used only by provideBrandConfigurationRepository; the request service and the header helper
     * both come from externalDependencies.
     */
    private fun provideBrandConfigurationNetController(): BrandConfigurationNetController = BrandConfigurationNetController(
        externalDependencies.serviceProvider(),
        externalDependencies.provideHeaderHelper()
    )

    fun provideAssetsProvider() = AndroidAssetsProvider(application)

    /**
     * Reads app resources and assets, with a default settings controller built fresh for this
     * builder.
     */
    private fun provideConfigurationBuilder(): ConfigurationBuilder = ConfigurationBuilder(
        application.resources,
        provideAssetsProvider(),
        externalDependencies.provideGson(),
        provideDefaultSettingsController()
    )

    fun provideDefaultSettingsController(): DefaultSettingsController = DefaultSettingsControllerImpl(application)

    @Suppress("MemberVisibilityCanBePrivate")
    fun provideEndpointsController(): EndpointsController = EndpointsControllerImpl(
        application,
        configurationInjector.provideConfiguration(),
        provideDomainHelper()
    )

    fun provideFonts(): Fonts = Fonts(application)

    /**
     * Takes the context and market from the caller rather than using the application held here.
     */
    fun provideDateHelper(context: Context, market: Market): DateHelperInterface = DateHelper(context, market)
}
