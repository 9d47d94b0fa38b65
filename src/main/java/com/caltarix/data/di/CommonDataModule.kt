/*
 * Dagger module that wires the data layer's shared objects: preferences, Gson, HTTP cache,
 * session, header and token helpers, cookies, and two OkHttp client providers. Most bindings are
 * singletons, but the mock repository, the mock Interceptor and the cookie manager are unscoped,
 * so each injection may create a new one. ServiceProvider needs the net client, while
 * NetClientProvider and RefreshTokenNetController receive only a lazy finder function, which
 * defers building ServiceProvider until the finder is first called. Device ID and user agent
 * providers are built privately inside provideHeaderHelper and are not bindings of their own.
 */
package com.caltarix.data.di

import android.app.Application
import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.caltarix.data.clipboard.CopyToClipboardControllerImpl
import com.caltarix.data.configuration.DeviceIDProvider
import com.caltarix.data.configuration.HeaderHelper
import com.caltarix.data.configuration.UUIDRepository
import com.caltarix.data.configuration.UserAgentProvider
import com.caltarix.data.helpers.DateHelper
import com.caltarix.data.login.RefreshTokenNetController
import com.caltarix.data.net.controllers.TokenController
import com.caltarix.data.net.helper.HttpCookieStore
import com.caltarix.data.net.mapper.MslGsonParserProvider
import com.caltarix.data.net.provider.BaseFrontEndUrlInterceptor
import com.caltarix.data.net.provider.CrashlyticsLogInterceptor
import com.caltarix.data.net.provider.FrontendApiNetClientProvider
import com.caltarix.data.net.provider.MockInterceptor
import com.caltarix.data.net.provider.NetClientProvider
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.net.provider.TimeHeaderInterceptor
import com.caltarix.data.net.provider.TokenAuthenticator
import com.caltarix.data.net.provider.XVisitInterceptor
import com.caltarix.data.session.SessionControllerImpl
import com.caltarix.data.storage.DomainHelper
import com.caltarix.data.storage.FrontEndDomainHelper
import com.caltarix.data.storage.FrontEndEndpointsController
import com.caltarix.data.storage.MockRepository
import com.caltarix.data.storage.PreferencesController
import com.caltarix.data.tracker.CrashlyticsControllerImpl
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.clipboard.CopyToClipboardController
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.core.preferences.EndpointsController
import com.caltarix.domain.core.session.Antibot
import com.caltarix.domain.core.session.DeviceIDProviderInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.Market
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.login.UserNetControllerInterface

import dagger.Lazy
import dagger.Module
import dagger.Provides

import java.net.CookieManager
import java.net.CookiePolicy

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.JavaNetCookieJar
import okhttp3.logging.HttpLoggingInterceptor

@Suppress("TooManyFunctions")
@Module
internal class CommonDataModule {

    /**
     * One PreferencesController is shared by the session controller, UUIDRepository and
     * XVisitInterceptor.
     */
    @Singleton
    @Provides
    fun providePreferencesController(context: Context) = PreferencesController(context)

    // 20 MiB HTTP cache
    @Singleton
    @Provides
    fun provideCache(context: Context) =
        Cache(context.cacheDir, 20971520L)

    /**
     * The injector is asked only once; every consumer then shares that same Configuration
     * instance.
     */
    @Singleton
    @Provides
    fun provideConfiguration(configurationInjector: ConfigurationInjector): Configuration =
        configurationInjector.provideConfiguration()

    /**
     * This one Gson is used by ServiceProvider, TokenAuthenticator and any other consumer of the
     * Gson binding.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson = MslGsonParserProvider.createCustomGsonParser()

    @Singleton
    @Provides
    fun provideCrashlyticsController(): CrashlyticsController = CrashlyticsControllerImpl()

    /**
     * ServiceProvider and NetClientProvider get this same DomainHelper, so both resolve against
     * one domain.
     */
    @Singleton
    @Provides
    fun provideDomainHelper(domain: String): DomainHelper = DomainHelper.newInstance(domain)

    @Singleton
    @Provides
    fun provideSessionController(
        context: Context,
        crashlyticsController: CrashlyticsController,
        preferencesController: PreferencesController
    ): SessionController = SessionControllerImpl(
        context = context,
        preferencesController = preferencesController,
        crashlyticsController = crashlyticsController
    )

    @Singleton
    @Provides
    fun provideHeaderHelper(
        configuration: Configuration,
        context: Context,
        uuidRepository: UUIDRepository,
        appName: String,
        antibot: Antibot
    ): HeaderHelperInterface {
        // The device ID and user agent providers are created here instead of injected, so the
        // header helper holds its own instances. The device ID provider is seeded from the
        // configuration's brand key and market as they are at this moment.
        return HeaderHelper.newInstance(
            provideDeviceIDProvider(configuration, context, uuidRepository),
            provideUserAgentProvider(appName),
            antibot
        )
    }

    @Singleton
    @Provides
    fun provideRefreshTokenController(
        headerHelper: HeaderHelperInterface,
        tokenController: TokenController,
        @Named("infrastructureServiceProviderFinder") serviceProviderFinder: () -> ServiceProvider,
        crashlyticsController: CrashlyticsController
    ): RefreshTokenNetController {
        // The ServiceProvider arrives as a finder function, not an instance, so this controller
        // can be built before ServiceProvider exists.
        return RefreshTokenNetController(
            headerHelper = headerHelper,
            tokenController = tokenController,
            serviceProvider = serviceProviderFinder,
            crashlyticsController = crashlyticsController
        )
    }

    /**
     * The logout callback is injected as a bare () -> Unit, so Dagger matches it by function type
     * alone.
     */
    @Singleton
    @Provides
    fun provideTokenAuthenticator(
        refreshTokenNetController: RefreshTokenNetController,
        userNetControllerInterface: UserNetControllerInterface,
        logoutControllerInterface: (() -> Unit),
        gson: Gson,
        crashlyticsController: CrashlyticsController,
        tokenController: TokenController
    ): TokenAuthenticator {
        return TokenAuthenticator(
            refreshTokenNetController = refreshTokenNetController,
            userNetController = userNetControllerInterface,
            logoutController = logoutControllerInterface,
            tokenController = tokenController,
            gson = gson,
            crashlyticsController = crashlyticsController
        )
    }

    @Singleton
    @Provides
    fun provideServiceProvider(
        gson: Gson,
        netClientProvider: NetClientProvider,
        crashlyticsController: CrashlyticsController,
        domainHelper: DomainHelper
    ): ServiceProvider {
        // The client is read from NetClientProvider once, when ServiceProvider is built.
        return ServiceProvider(gson, netClientProvider.client, crashlyticsController, domainHelper)
    }

    @Singleton
    @Provides
    @Named("infrastructureServiceProviderFinder")
    fun provideServiceProviderFinder(serviceProvider: Lazy<ServiceProvider>): () -> ServiceProvider {
        // Lazy.get builds the ServiceProvider on first call and returns that same instance
        // afterwards. The finder must only be called after the objects that receive it are fully
        // constructed; calling it during NetClientProvider construction would re-enter its own
        // dependency chain.
        return { serviceProvider.get() }
    }

    /**
     * Unscoped: each injection creates a new MockRepository.
     */
    @Provides
    fun provideMockResposeRepository(context: Context): MockRepository = MockRepository(context)

    /**
     * Bound as a plain Interceptor, so it is requested by that type.
     */
    @Provides
    fun provideMockInterceptor(mockRepository: MockRepository): Interceptor = MockInterceptor(mockRepository)

    @Singleton
    @Provides
    fun provideNetClientProvider(
        cookieStore: HttpCookieStore,
        cache: Cache,
        crashlyticsController: CrashlyticsController,
        domainHelper: DomainHelper,
        headerHelperInterface: HeaderHelperInterface,
        tokenController: TokenController,
        @Named("infrastructureServiceProviderFinder") serviceProviderFinder: () -> ServiceProvider,
        @Named("infrastructureAuthenticatorProvider") authenticationProvider: ((() -> ServiceProvider)) -> TokenAuthenticator,
        mockInterceptor: MockInterceptor
    ): NetClientProvider {
        // The authenticator is supplied as a function that takes the ServiceProvider finder, so
        // NetClientProvider builds its TokenAuthenticator itself.
        return NetClientProvider(
            cookieStore = cookieStore,
            cache = cache,
            domainHelper = domainHelper,
            headerHelper = headerHelperInterface,
            crashlyticsController = crashlyticsController,
            tokenController = tokenController,
            serviceProviderFinder = serviceProviderFinder,
            tokenAuthenticatorAdapter = authenticationProvider,
            mockInterceptor = mockInterceptor
        )
    }

    /**
     * The market is read once, so the date helper keeps the market that was current at creation.
     */
    @Singleton
    @Provides
    fun provideDateHelper(context: Context, configuration: Configuration): DateHelperInterface =
        DateHelper(context, configuration.currentMarket)

    private fun provideDeviceIDProvider(
        configuration: Configuration,
        context: Context,
        repository: UUIDRepository
    ): DeviceIDProviderInterface {
        val brandKey: String = configuration.brandKey
        val currentMarket: Market = configuration.currentMarket
        // setBrand runs before updateMarket, and both use values read from the configuration just
        // above.
        return DeviceIDProvider(context, repository).apply {
            setBrand(brandKey)
            updateMarket(currentMarket)
        }
    }

    private fun provideUserAgentProvider(appName: String) = UserAgentProvider(appName)

    @Singleton
    @Provides
    fun provideUUIDRepository(preferencesController: PreferencesController) = UUIDRepository(preferencesController)

    @Singleton
    @Provides
    fun provideXVisitInterceptor(preferencesController: PreferencesController) =
        XVisitInterceptor(preferencesController)

    /**
     * Level NONE means this interceptor logs nothing, even when it sits in a client chain.
     */
    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor() = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }

    @Singleton
    @Provides
    fun provideTimeHeaderInterceptor() = TimeHeaderInterceptor()

    @Singleton
    @Provides
    fun provideCrashlyticsLogInterceptor(crashlyticsController: CrashlyticsController): CrashlyticsLogInterceptor =
        CrashlyticsLogInterceptor(crashlyticsController)

    @Singleton
    @Provides
    fun provideStethoInterceptor() = StethoInterceptor()

    /**
     * This singleton is shared by the front-end URL interceptor and the front-end endpoints
     * controller, so both see the same front-end domain.
     */
    @Singleton
    @Provides
    fun provideFrontEndDomainHelper(context: Context): FrontEndDomainHelper {
        return FrontEndDomainHelper(context = context)
    }

    @Singleton
    @Provides
    fun provideBaseFrontEndUrlInterceptor(frontEndDomainHelper: FrontEndDomainHelper): BaseFrontEndUrlInterceptor {
        return BaseFrontEndUrlInterceptor(frontEndDomainHelper)
    }

    @Singleton
    @Provides
    @Named("frontEndEndpointsController")
    fun provideFrontEndEndpointsController(context: Context, frontEndDomainHelper: FrontEndDomainHelper): EndpointsController {
        return FrontEndEndpointsController(
            context = context,
            frontEndDomainHelper = frontEndDomainHelper
        )
    }

    /**
     * ACCEPT_ALL stores cookies from any server into the shared HttpCookieStore; this binding is
     * unscoped.
     */
    @Provides
    fun provideCookieManager(cookieStore: HttpCookieStore): CookieManager =
        CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL)

    /**
     * The singleton jar keeps whichever CookieManager it received first, so this client reads and
     * writes cookies through that manager's store.
     */
    @Singleton
    @Provides
    fun provideCookieJar(cookieManager: CookieManager) = JavaNetCookieJar(cookieManager)

    @Singleton
    @Provides
    fun provideApolloHttpClientProvider(
        xVisitInterceptor: XVisitInterceptor,
        httpLoggingInterceptor: HttpLoggingInterceptor,
        timeHeaderInterceptor: TimeHeaderInterceptor,
        crashlyticsLogInterceptor: CrashlyticsLogInterceptor,
        stethoInterceptor: StethoInterceptor,
        baseFrontEndUrlInterceptor: BaseFrontEndUrlInterceptor,
        javaNetCookieJar: JavaNetCookieJar,
        cache: Cache,
        mockInterceptor: MockInterceptor
    ): FrontendApiNetClientProvider {
        // Gets the same singleton Cache as NetClientProvider, so both clients use one 20 MiB cache
        // directory.
        return FrontendApiNetClientProvider(
            xVisitInterceptor = xVisitInterceptor,
            httpLoggingInterceptor = httpLoggingInterceptor,
            timeHeaderInterceptor = timeHeaderInterceptor,
            crashlyticsLogInterceptor = crashlyticsLogInterceptor,
            stethoInterceptor = stethoInterceptor,
            baseFrontEndUrlInterceptor = baseFrontEndUrlInterceptor,
            javaNetCookieJar = javaNetCookieJar,
            cache = cache,
            mockInterceptor = mockInterceptor
        )
    }

    @Singleton
    @Provides
    fun provideCopyToClipboardController(context: Context): CopyToClipboardController =
        CopyToClipboardControllerImpl(context)

    /**
     * Every Context consumer in this module receives the Application itself, which lives as long
     * as the process.
     */
    @Singleton
    @Provides
    fun bindContext(application: Application): Context = application
}
