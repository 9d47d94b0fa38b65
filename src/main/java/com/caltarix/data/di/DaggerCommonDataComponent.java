/*
 * Wires the data layer's object graph. A builder collects ten caller-supplied objects, and
 * initialize combines them with CommonDataModule and FrontEndClientModule factory methods into a
 * chain of lazy Dagger providers. Providers wrapped in DoubleCheck hand out one cached instance
 * per component: the UUID repository, net client provider, service provider, date helper,
 * front-end domain helper, Apollo HTTP client provider and front-end client. Other providers, and
 * the accessors that call module methods directly, call the module method again on every request.
 * The service provider and the net client provider depend on each other, so a DelegateFactory
 * placeholder stands in until its delegate is set at the end of that chain.
 */
package com.caltarix.data.di;

import android.app.Application;
import android.content.Context;

import com.apollographql.apollo3.ApolloClient;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.caltarix.data.configuration.UUIDRepository;
import com.caltarix.data.net.controllers.TokenController;
import com.caltarix.data.net.helper.HttpCookieStore;
import com.caltarix.data.net.provider.BaseFrontEndUrlInterceptor;
import com.caltarix.data.net.provider.CrashlyticsLogInterceptor;
import com.caltarix.data.net.provider.FrontendApiNetClientProvider;
import com.caltarix.data.net.provider.MockInterceptor;
import com.caltarix.data.net.provider.MockInterceptor_Factory;
import com.caltarix.data.net.provider.NetClientProvider;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.data.net.provider.TimeHeaderInterceptor;
import com.caltarix.data.net.provider.TokenAuthenticator;
import com.caltarix.data.net.provider.XVisitInterceptor;
import com.caltarix.data.storage.DomainHelper;
import com.caltarix.data.storage.FrontEndDomainHelper;
import com.caltarix.data.storage.MockRepository;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.common.tracking.CrashlyticsController;
import com.caltarix.domain.core.clipboard.CopyToClipboardController;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.core.preferences.EndpointsController;
import com.caltarix.domain.core.session.Antibot;
import com.caltarix.domain.core.session.SessionController;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.repositories.SimpleRepository;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DaggerCommonDataComponent implements CommonDataComponent {
  /**
   * The single module instance passed to every CommonDataModule factory, both inside initialize
   * and in the accessors that call module methods directly.
   */
  private final CommonDataModule commonDataModule;

  /**
   * Kept so that context() can rebuild the Context on each call without going through
   * bindContextProvider.
   */
  private final Application application;

  /**
   * Read directly by getHeaderHelper; the provider path reads the same value through
   * domainProvider.
   */
  private final String domain;

  /**
   * Read directly by getHeaderHelper; the provider chain reads the same object through
   * antibotProvider.
   */
  private final Antibot antibot;

  /**
   * Read by getConfiguration, which builds a Configuration from it on every call.
   */
  private final ConfigurationInjector configurationInjector;

  /**
   * Returned as-is by getAbTestController; no provider in initialize reads it.
   */
  private final ABTestController abTestController;

  /**
   * Returned as-is by getCitiesRepository; no provider in initialize reads it.
   */
  private final SimpleRepository<String, City> citiesRepository;

  /**
   * Returned by getHttpCookieStore. The same object is wrapped in httpCookieStoreProvider, so the
   * cookie manager and the net client provider see this exact store.
   */
  private final HttpCookieStore httpCookieStore;

  private final DaggerCommonDataComponent commonDataComponent = this;

  /**
   * All Provider fields stay null until initialize runs from the constructor, so no accessor may
   * be reached before construction finishes.
   */
  private Provider<Application> applicationProvider;

  private Provider<String> domainProvider;

  private Provider<ConfigurationInjector> configurationInjectorProvider;

  /**
   * A function that receives a lazy ServiceProvider lookup and returns a TokenAuthenticator.
   * Because it takes a Function0 rather than the provider itself, it can be handed to the net
   * client before the service provider exists.
   */
  private Provider<Function1<? super Function0<ServiceProvider>, TokenAuthenticator>> authenticationProvider;

  private Provider<Antibot> antibotProvider;

  private Provider<TokenController> tokenControllerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<HttpCookieStore> httpCookieStoreProvider;

  private Provider<Context> bindContextProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<Configuration> provideConfigurationProvider;

  private Provider<PreferencesController> providePreferencesControllerProvider;

  private Provider<UUIDRepository> provideUUIDRepositoryProvider;

  private Provider<HeaderHelperInterface> provideHeaderHelperProvider;

  /**
   * Yields a Function0 that the net client can call later to reach the ServiceProvider; it is
   * backed by the DelegateFactory placeholder, not by the real provider.
   */
  private Provider<Function0<ServiceProvider>> provideServiceProviderFinderProvider;

  private Provider<MockRepository> provideMockResposeRepositoryProvider;

  private Provider<MockInterceptor> mockInterceptorProvider;

  private Provider<NetClientProvider> provideNetClientProvider;

  /**
   * Holds a DelegateFactory whose delegate is set in initialize once the net client provider
   * exists.
   */
  private Provider<ServiceProvider> provideServiceProvider;

  private Provider<ApolloClient> provideFrontEndClientProvider;

  private Provider<DateHelperInterface> provideDateHelperProvider;

  private Provider<XVisitInterceptor> provideXVisitInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<TimeHeaderInterceptor> provideTimeHeaderInterceptorProvider;

  private Provider<CrashlyticsController> provideCrashlyticsControllerProvider;

  private Provider<CrashlyticsLogInterceptor> provideCrashlyticsLogInterceptorProvider;

  private Provider<StethoInterceptor> provideStethoInterceptorProvider;

  private Provider<FrontEndDomainHelper> provideFrontEndDomainHelperProvider;

  private Provider<BaseFrontEndUrlInterceptor> provideBaseFrontEndUrlInterceptorProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<JavaNetCookieJar> provideCookieJarProvider;

  private Provider<FrontendApiNetClientProvider> provideApolloHttpClientProvider;

  private Provider<DomainHelper> provideDomainHelperProvider;

  /**
   * Private, so Builder.build is the only route in. Plain fields are stored first for the direct
   * accessors, then initialize builds the provider graph.
   */
  private DaggerCommonDataComponent(CommonDataModule commonDataModuleParam,
      FrontEndClientModule frontEndClientModuleParam, Application applicationParam, String appNameParam,
      String domainParam, ConfigurationInjector configurationInjectorParam,
      Function1<? super Function0<ServiceProvider>, TokenAuthenticator> authenticationProviderParam,
      Antibot antibotParam, TokenController tokenControllerParam, ABTestController abTestControllerParam,
      SimpleRepository<String, City> citiesRepositoryParam, HttpCookieStore httpCookieStoreParam) {
    this.commonDataModule = commonDataModuleParam;
    this.application = applicationParam;
    this.domain = domainParam;
    this.antibot = antibotParam;
    this.configurationInjector = configurationInjectorParam;
    this.abTestController = abTestControllerParam;
    this.citiesRepository = citiesRepositoryParam;
    this.httpCookieStore = httpCookieStoreParam;
    initialize(commonDataModuleParam, frontEndClientModuleParam, applicationParam, appNameParam,
        domainParam, configurationInjectorParam, authenticationProviderParam, antibotParam,
        tokenControllerParam, abTestControllerParam, citiesRepositoryParam, httpCookieStoreParam);
  }

  /**
   * Entry point: the caller sets every builder value and then calls build.
   */
  public static CommonDataComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a Context from the stored application through the module's bindContext on each call,
   * instead of reusing bindContextProvider.
   */
  private Context context() {
    return CommonDataModule_BindContextFactory.bindContext(commonDataModule, application);
  }

  /**
   * Each create call captures the provider references passed to it, so every provider must be
   * assigned before a later factory receives it. For example, bindContextProvider is set before
   * the cache and preferences factories use it. No object is built here; instances are built only
   * on the first get.
   */
  private void initialize(final CommonDataModule commonDataModuleParam,
      final FrontEndClientModule frontEndClientModuleParam, final Application applicationParam,
      final String appNameParam, final String domainParam,
      final ConfigurationInjector configurationInjectorParam,
      final Function1<? super Function0<ServiceProvider>, TokenAuthenticator> authenticationProviderParam,
      final Antibot antibotParam, final TokenController tokenControllerParam,
      final ABTestController abTestController, final SimpleRepository<String, City> citiesRepository,
      final HttpCookieStore httpCookieStore) {
    // InstanceFactory lets caller-supplied objects be passed where a Provider is expected; its get
    // returns the same instance every time.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    this.domainProvider = InstanceFactory.create(domainParam);
    this.configurationInjectorProvider = InstanceFactory.create(configurationInjectorParam);
    this.authenticationProvider = InstanceFactory.create(authenticationProviderParam);
    this.antibotProvider = InstanceFactory.create(antibotParam);
    this.tokenControllerProvider = InstanceFactory.create(tokenControllerParam);
    this.provideGsonProvider = CommonDataModule_ProvideGsonFactory.create(commonDataModuleParam);
    this.httpCookieStoreProvider = InstanceFactory.create(httpCookieStore);
    this.bindContextProvider = CommonDataModule_BindContextFactory.create(commonDataModuleParam, applicationProvider);
    this.provideCacheProvider = CommonDataModule_ProvideCacheFactory.create(commonDataModuleParam, bindContextProvider);
    this.provideCrashlyticsControllerProvider = CommonDataModule_ProvideCrashlyticsControllerFactory.create(commonDataModuleParam);
    this.provideDomainHelperProvider = CommonDataModule_ProvideDomainHelperFactory.create(commonDataModuleParam, domainProvider);
    this.provideConfigurationProvider = CommonDataModule_ProvideConfigurationFactory.create(commonDataModuleParam, configurationInjectorProvider);
    this.providePreferencesControllerProvider = CommonDataModule_ProvidePreferencesControllerFactory.create(commonDataModuleParam, bindContextProvider);
    // DoubleCheck makes the UUID repository a single shared instance, reused by the header-helper
    // provider and by getHeaderHelper.
    this.provideUUIDRepositoryProvider = DoubleCheck.provider(CommonDataModule_ProvideUUIDRepositoryFactory.create(commonDataModuleParam, providePreferencesControllerProvider));
    // Unscoped, so each get (for example, when the net client provider is built) calls
    // provideHeaderHelper again with the cached UUID repository.
    this.provideHeaderHelperProvider = CommonDataModule_ProvideHeaderHelperFactory.create(commonDataModuleParam, provideConfigurationProvider, bindContextProvider, provideUUIDRepositoryProvider, domainProvider, antibotProvider);
    // Service provider and net client depend on each other, so the service provider is bound lazily
    this.provideServiceProvider = new DelegateFactory<>();
    // Receives the still-empty DelegateFactory, which is why the finder can be created before the
    // real service provider factory.
    this.provideServiceProviderFinderProvider = CommonDataModule_ProvideServiceProviderFinderFactory.create(commonDataModuleParam, provideServiceProvider);
    this.provideMockResposeRepositoryProvider = CommonDataModule_ProvideMockResposeRepositoryFactory.create(commonDataModuleParam, bindContextProvider);
    this.mockInterceptorProvider = MockInterceptor_Factory.create(provideMockResposeRepositoryProvider);
    // Takes the finder instead of ServiceProvider, which breaks the construction cycle.
    // DoubleCheck means the net client provider is built at most once, on the first request from
    // either getter or from the service provider.
    this.provideNetClientProvider = DoubleCheck.provider(CommonDataModule_ProvideNetClientProviderFactory.create(commonDataModuleParam, httpCookieStoreProvider, provideCacheProvider, provideCrashlyticsControllerProvider, provideDomainHelperProvider, provideHeaderHelperProvider, tokenControllerProvider, provideServiceProviderFinderProvider, authenticationProvider, mockInterceptorProvider));
    // Closes the cycle. A get on provideServiceProvider (or a call to the finder's function)
    // before this line would fail, because the DelegateFactory has no delegate yet. The delegate
    // is itself cached, so the first getServiceProvider builds the net client provider and then
    // the ServiceProvider once.
    DelegateFactory.setDelegate(provideServiceProvider, DoubleCheck.provider(CommonDataModule_ProvideServiceProviderFactory.create(commonDataModuleParam, provideGsonProvider, provideNetClientProvider, provideCrashlyticsControllerProvider, provideDomainHelperProvider)));
    // Cached: getDateHelper returns one instance per component, built from the context and
    // configuration on first use.
    this.provideDateHelperProvider = DoubleCheck.provider(CommonDataModule_ProvideDateHelperFactory.create(commonDataModuleParam, bindContextProvider, provideConfigurationProvider));
    this.provideXVisitInterceptorProvider = CommonDataModule_ProvideXVisitInterceptorFactory.create(commonDataModuleParam, providePreferencesControllerProvider);
    this.provideHttpLoggingInterceptorProvider = CommonDataModule_ProvideHttpLoggingInterceptorFactory.create(commonDataModuleParam);
    this.provideTimeHeaderInterceptorProvider = CommonDataModule_ProvideTimeHeaderInterceptorFactory.create(commonDataModuleParam);
    this.provideCrashlyticsLogInterceptorProvider = CommonDataModule_ProvideCrashlyticsLogInterceptorFactory.create(commonDataModuleParam, provideCrashlyticsControllerProvider);
    this.provideStethoInterceptorProvider = CommonDataModule_ProvideStethoInterceptorFactory.create(commonDataModuleParam);
    // Cached so that the base-URL interceptor, the front-end client, getFrontEndDomainHelper and
    // getFrontEndEndpointsController all share one FrontEndDomainHelper.
    this.provideFrontEndDomainHelperProvider = DoubleCheck.provider(CommonDataModule_ProvideFrontEndDomainHelperFactory.create(commonDataModuleParam, bindContextProvider));
    this.provideBaseFrontEndUrlInterceptorProvider = CommonDataModule_ProvideBaseFrontEndUrlInterceptorFactory.create(commonDataModuleParam, provideFrontEndDomainHelperProvider);
    // Built on the same HttpCookieStore instance that the net client provider receives, so both
    // HTTP client providers work from one cookie store.
    this.provideCookieManagerProvider = CommonDataModule_ProvideCookieManagerFactory.create(commonDataModuleParam, httpCookieStoreProvider);
    this.provideCookieJarProvider = CommonDataModule_ProvideCookieJarFactory.create(commonDataModuleParam, provideCookieManagerProvider);
    // Combines the front-end interceptors, cookie jar, cache and mock interceptor into one cached
    // client provider. The interceptor and cache providers are unscoped, so the module methods run
    // when this provider is first built.
    this.provideApolloHttpClientProvider = DoubleCheck.provider(CommonDataModule_ProvideApolloHttpClientProviderFactory.create(commonDataModuleParam, provideXVisitInterceptorProvider, provideHttpLoggingInterceptorProvider, provideTimeHeaderInterceptorProvider, provideCrashlyticsLogInterceptorProvider, provideStethoInterceptorProvider, provideBaseFrontEndUrlInterceptorProvider, provideCookieJarProvider, provideCacheProvider, mockInterceptorProvider));
    // Cached: the first getFrontEndClient builds the Apollo HTTP client provider if needed, then
    // the ApolloClient; later calls return that same ApolloClient.
    this.provideFrontEndClientProvider = DoubleCheck.provider(FrontEndClientModule_ProvideFrontEndClientFactory.create(frontEndClientModuleParam, provideApolloHttpClientProvider, provideFrontEndDomainHelperProvider));
  }

  @Override
  public ServiceProvider getServiceProvider() {
    // The first call runs the delegate chain set in initialize and builds the net client provider
    // as a side effect.
    return provideServiceProvider.get();
  }

  @Override
  public NetClientProvider provideNetClientProvider() {
    // Returns the same cached instance that the ServiceProvider was built with.
    return provideNetClientProvider.get();
  }

  @Override
  public FrontendApiNetClientProvider provideApolloHttpClientProvider(
      ) {
    return provideApolloHttpClientProvider.get();
  }

  @Override
  public DateHelperInterface getDateHelper() {
    return provideDateHelperProvider.get();
  }

  @Override
  public SessionController getSessionController() {
    // Builds a new SessionController on each call. Its crashlytics controller and preferences
    // controller are also built fresh through module methods, not taken from the providers.
    return CommonDataModule_ProvideSessionControllerFactory.provideSessionController(commonDataModule, context(), CommonDataModule_ProvideCrashlyticsControllerFactory.provideCrashlyticsController(commonDataModule), getPreferencesController());
  }

  @Override
  public PreferencesController getPreferencesController() {
    // Not cached: each call asks the module again, unlike the providers inside the graph, which
    // use providePreferencesControllerProvider.
    return CommonDataModule_ProvidePreferencesControllerFactory.providePreferencesController(commonDataModule, context());
  }

  @Override
  public HeaderHelperInterface getHeaderHelper() {
    // Rebuilt on each call, with a fresh Configuration and Context. It shares only the cached UUID
    // repository, and it reads domain and antibot from the stored fields.
    return CommonDataModule_ProvideHeaderHelperFactory.provideHeaderHelper(commonDataModule, getConfiguration(), context(), provideUUIDRepositoryProvider.get(), domain, antibot);
  }

  @Override
  public Configuration getConfiguration() {
    // Calls the module with the stored injector on every call; no result is cached here.
    return CommonDataModule_ProvideConfigurationFactory.provideConfiguration(commonDataModule, configurationInjector);
  }

  @Override
  public ABTestController getAbTestController() {
    // Returns the builder-supplied object unchanged.
    return abTestController;
  }

  @Override
  public ApolloClient getFrontEndClient() {
    return provideFrontEndClientProvider.get();
  }

  @Override
  public EndpointsController getFrontEndEndpointsController() {
    // A new EndpointsController on each call, but always built around the single cached
    // FrontEndDomainHelper.
    return CommonDataModule_ProvideFrontEndEndpointsControllerFactory.provideFrontEndEndpointsController(commonDataModule, context(), provideFrontEndDomainHelperProvider.get());
  }

  @Override
  public FrontEndDomainHelper getFrontEndDomainHelper() {
    return provideFrontEndDomainHelperProvider.get();
  }

  @Override
  public SimpleRepository<String, City> getCitiesRepository() {
    return citiesRepository;
  }

  @Override
  public CrashlyticsController getCrashlyticsController() {
    // Calls the module directly on each call; it is not routed through
    // provideCrashlyticsControllerProvider.
    return CommonDataModule_ProvideCrashlyticsControllerFactory.provideCrashlyticsController(commonDataModule);
  }

  @Override
  public CopyToClipboardController getCopyToClipboardInterface() {
    // Built with a fresh Context from context() on every call.
    return CommonDataModule_ProvideCopyToClipboardControllerFactory.provideCopyToClipboardController(commonDataModule, context());
  }

  @Override
  public HttpCookieStore getHttpCookieStore() {
    return httpCookieStore;
  }

  @Override
  public Gson getGson() {
    // Asks the module again on each call, rather than using provideGsonProvider.
    return CommonDataModule_ProvideGsonFactory.provideGson(commonDataModule);
  }

  /**
   * Collects the ten inputs. Each setter rejects null at once through checkNotNull, and build then
   * rejects any value that was never set.
   */
  public static final class Builder implements CommonDataComponent.Builder {
    private Application application;

    private String appName;

    private String domain;

    private ConfigurationInjector configurationInjector;

    private Function1<? super Function0<ServiceProvider>, TokenAuthenticator> authenticationProvider;

    private Antibot antibot;

    private TokenController tokenController;

    private ABTestController abTestController;

    private SimpleRepository<String, City> citiesRepository;

    private HttpCookieStore httpCookieStore;

    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder appName(String appName) {
      this.appName = Preconditions.checkNotNull(appName);
      return this;
    }

    @Override
    public Builder domain(String domain) {
      this.domain = Preconditions.checkNotNull(domain);
      return this;
    }

    @Override
    public Builder configurationInjector(ConfigurationInjector configurationInjector) {
      this.configurationInjector = Preconditions.checkNotNull(configurationInjector);
      return this;
    }

    @Override
    public Builder authenticationProvider(
        Function1<? super Function0<ServiceProvider>, TokenAuthenticator> authenticationProvider) {
      this.authenticationProvider = Preconditions.checkNotNull(authenticationProvider);
      return this;
    }

    @Override
    public Builder antibot(Antibot antibot) {
      this.antibot = Preconditions.checkNotNull(antibot);
      return this;
    }

    @Override
    public Builder tokenController(TokenController tokenController) {
      this.tokenController = Preconditions.checkNotNull(tokenController);
      return this;
    }

    @Override
    public Builder abTestController(ABTestController abTestController) {
      this.abTestController = Preconditions.checkNotNull(abTestController);
      return this;
    }

    @Override
    public Builder citiesRepository(SimpleRepository<String, City> citiesRepository) {
      this.citiesRepository = Preconditions.checkNotNull(citiesRepository);
      return this;
    }

    @Override
    public Builder httpCookieStore(HttpCookieStore httpCookieStore) {
      this.httpCookieStore = Preconditions.checkNotNull(httpCookieStore);
      return this;
    }

    @Override
    public CommonDataComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the matching
      // setter was not called. All ten are checked before anything is constructed.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(appName, String.class);
      Preconditions.checkBuilderRequirement(domain, String.class);
      Preconditions.checkBuilderRequirement(configurationInjector, ConfigurationInjector.class);
      Preconditions.checkBuilderRequirement(authenticationProvider, Function1.class);
      Preconditions.checkBuilderRequirement(antibot, Antibot.class);
      Preconditions.checkBuilderRequirement(tokenController, TokenController.class);
      Preconditions.checkBuilderRequirement(abTestController, ABTestController.class);
      Preconditions.checkBuilderRequirement(citiesRepository, SimpleRepository.class);
      Preconditions.checkBuilderRequirement(httpCookieStore, HttpCookieStore.class);
      // Fresh module instances are created for each component, so two components built this way
      // share only the caller-supplied objects.
      return new DaggerCommonDataComponent(new CommonDataModule(), new FrontEndClientModule(), application, appName, domain, configurationInjector, authenticationProvider, antibot, tokenController, abTestController, citiesRepository, httpCookieStore);
    }
  }
}
