/*
 * Builds and holds the SDK's object graph. The Builder collects ten modules and supplies defaults
 * for the optional ones. The constructor then runs initialize once, which creates a Provider for
 * every dependency from those modules and from the Providers made before it. Every Provider except
 * the LocationHelper one is wrapped in DoubleCheck, so its first get() builds the object and later
 * calls return that same instance for the life of this component. The inject methods read from
 * these shared Providers and pass the values to the MembersInjector helpers, which set them on
 * Didomi, the TV preferences activity or a purpose fragment.
 */
package io.didomi.sdk.core.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.didomi.sdk.ConsentRepository;
import io.didomi.sdk.ContextHelper;
import io.didomi.sdk.Didomi;
import io.didomi.sdk.DidomiInitializeParameters;
import io.didomi.sdk.Didomi_MembersInjector;
import io.didomi.sdk.PurposeCategoryFragment;
import io.didomi.sdk.PurposeCategoryFragment_MembersInjector;
import io.didomi.sdk.PurposeDetailFragment;
import io.didomi.sdk.PurposeDetailFragment_MembersInjector;
import io.didomi.sdk.PurposesFragment;
import io.didomi.sdk.PurposesFragment_MembersInjector;
import io.didomi.sdk.TCF.TCFRepository;
import io.didomi.sdk.TVAdditionalDataProcessingDetailFragment;
import io.didomi.sdk.TVAdditionalDataProcessingDetailFragment_MembersInjector;
import io.didomi.sdk.TVPreferencesDialogActivity;
import io.didomi.sdk.TVPreferencesDialogActivity_MembersInjector;
import io.didomi.sdk.TVPurposeAdditionalInfoFragment;
import io.didomi.sdk.TVPurposeAdditionalInfoFragment_MembersInjector;
import io.didomi.sdk.TVPurposeDetailFragment;
import io.didomi.sdk.TVPurposeDetailFragment_MembersInjector;
import io.didomi.sdk.TVPurposesFragment;
import io.didomi.sdk.TVPurposesFragment_MembersInjector;
import io.didomi.sdk.UserStatusRepository;
import io.didomi.sdk.UserStatusRepository_Factory;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.apiEvents.ApiEventsRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.core.injection.module.ApiEventModule;
import io.didomi.sdk.core.injection.module.ApiEventModule_ProvideApiEventsRepository$android_releaseFactory;
import io.didomi.sdk.core.injection.module.ConfigurationModule;
import io.didomi.sdk.core.injection.module.ConfigurationModule_ProvideConfigurationRepositoryFactory;
import io.didomi.sdk.core.injection.module.ConsentModule;
import io.didomi.sdk.core.injection.module.ConsentModule_ProvideConsentRepositoryFactory;
import io.didomi.sdk.core.injection.module.ContextModule;
import io.didomi.sdk.core.injection.module.ContextModule_ProvideContextFactory;
import io.didomi.sdk.core.injection.module.ContextModule_ProvideLanguageReceiverFactory;
import io.didomi.sdk.core.injection.module.ContextModule_ProvideSharedPreferencesFactory;
import io.didomi.sdk.core.injection.module.EventModule;
import io.didomi.sdk.core.injection.module.EventModule_ProvideEventsRepositoryFactory;
import io.didomi.sdk.core.injection.module.HelperModule;
import io.didomi.sdk.core.injection.module.HelperModule_ProvideConnectivityHelperFactory;
import io.didomi.sdk.core.injection.module.HelperModule_ProvideContextHelperFactory;
import io.didomi.sdk.core.injection.module.HelperModule_ProvideHttpRequestHelperFactory;
import io.didomi.sdk.core.injection.module.HelperModule_ProvideRemoteFilesHelperFactory;
import io.didomi.sdk.core.injection.module.HelperModule_ProvideResourcesHelperFactory;
import io.didomi.sdk.core.injection.module.ParameterModule;
import io.didomi.sdk.core.injection.module.ParameterModule_ProvideDidomiInitializeParameters$android_releaseFactory;
import io.didomi.sdk.core.injection.module.ProviderModule;
import io.didomi.sdk.core.injection.module.ProviderModule_ProvideUIProvider$android_releaseFactory;
import io.didomi.sdk.core.injection.module.ProviderModule_ProvideUserChoicesInfoProvider$android_releaseFactory;
import io.didomi.sdk.core.injection.module.RepositoryModule;
import io.didomi.sdk.core.injection.module.RepositoryModule_ProvideTcfRepositoryFactory;
import io.didomi.sdk.core.injection.module.RepositoryModule_ProvideUIStateRepositoryFactory;
import io.didomi.sdk.core.injection.module.RepositoryModule_ProvideVendorRepositoryFactory;
import io.didomi.sdk.core.injection.module.SyncModule;
import io.didomi.sdk.core.injection.module.SyncModule_ProvideSyncRepository$android_releaseFactory;
import io.didomi.sdk.events.EventsRepository;
import io.didomi.sdk.location.CountryHelper;
import io.didomi.sdk.location.CountryHelper_Factory;
import io.didomi.sdk.location.LocationHelper;
import io.didomi.sdk.location.LocationHelper_Factory;
import io.didomi.sdk.purpose.PurposesViewModel;
import io.didomi.sdk.purpose.PurposesViewModel_Factory;
import io.didomi.sdk.purpose.TVPurposesViewModel;
import io.didomi.sdk.purpose.TVPurposesViewModel_Factory;
import io.didomi.sdk.receivers.LanguageReceiver;
import io.didomi.sdk.remote.ConnectivityHelper;
import io.didomi.sdk.remote.HttpRequestHelper;
import io.didomi.sdk.remote.RemoteFilesHelper;
import io.didomi.sdk.resources.LanguagesHelper;
import io.didomi.sdk.resources.LanguagesHelper_Factory;
import io.didomi.sdk.resources.ResourcesHelper;
import io.didomi.sdk.ui.UIProvider;
import io.didomi.sdk.ui.UIStateRepository;
import io.didomi.sdk.user.UserRepository;
import io.didomi.sdk.user.UserRepository_Factory;
import io.didomi.sdk.user.sync.SyncRepository;
import io.didomi.sdk.utils.UserChoicesInfoProvider;

import javax.inject.Provider;

public final class DaggerDidomiComponent implements DidomiComponent {
  /**
   * Root of the graph: the Context from contextModule, passed into the ContextHelper,
   * connectivity, remote files, configuration, resources and LocationHelper factories.
   */
  public Provider<Context> provideContextProvider;

  /**
   * Second root next to the Context: the initialize parameters from parameterModule, which
   * ContextHelper and ConfigurationRepository are built on and which injectDidomi also sets on
   * Didomi directly.
   */
  public Provider<DidomiInitializeParameters> provideDidomiInitializeParameters$android_releaseProvider;

  public Provider<ContextHelper> provideContextHelperProvider;

  public Provider<ConnectivityHelper> provideConnectivityHelperProvider;

  public Provider<HttpRequestHelper> provideHttpRequestHelperProvider;

  public Provider<RemoteFilesHelper> provideRemoteFilesHelperProvider;

  public Provider<ConfigurationRepository> provideConfigurationRepositoryProvider;

  /**
   * Not memoized, so each get() runs the factory again. Its only consumer here is the factory of
   * the memoized CountryHelper.
   */
  public Provider<LocationHelper> locationHelperProvider;

  public Provider<CountryHelper> countryHelperProvider;

  /**
   * One SharedPreferences per component, shared by ConsentRepository and UserRepository and also
   * set on Didomi directly.
   */
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<ResourcesHelper> provideResourcesHelperProvider;

  public Provider<LanguagesHelper> languagesHelperProvider;

  public Provider<VendorRepository> provideVendorRepositoryProvider;

  public Provider<TCFRepository> provideTcfRepositoryProvider;

  public Provider<ConsentRepository> provideConsentRepositoryProvider;

  public Provider<UserRepository> userRepositoryProvider;

  public Provider<ApiEventsRepository> provideApiEventsRepository$android_releaseProvider;

  public Provider<LanguageReceiver> provideLanguageReceiverProvider;

  /**
   * Built from eventModule alone. The same instance reaches SyncRepository and both view models,
   * but injectDidomi does not set it on Didomi.
   */
  public Provider<EventsRepository> provideEventsRepositoryProvider;

  public Provider<SyncRepository> provideSyncRepository$android_releaseProvider;

  public Provider<UIStateRepository> provideUIStateRepositoryProvider;

  public Provider<UIProvider> provideUIProvider$android_releaseProvider;

  public Provider<UserChoicesInfoProvider> provideUserChoicesInfoProvider$android_releaseProvider;

  public Provider<UserStatusRepository> userStatusRepositoryProvider;

  /**
   * Memoized, so the TV activity and every TV fragment injected by this component receive one
   * shared TVPurposesViewModel.
   */
  public Provider<TVPurposesViewModel> tVPurposesViewModelProvider;

  /**
   * Memoized, so PurposeCategoryFragment, PurposeDetailFragment and PurposesFragment all receive
   * one shared PurposesViewModel.
   */
  public Provider<PurposesViewModel> purposesViewModelProvider;

  public final DaggerDidomiComponent didomiComponent = this;

  /**
   * Fills every Provider field through initialize before the component is returned. None of the
   * module arguments may be null, which Builder.build ensures by requiring some modules and
   * creating defaults for the rest.
   */
  public DaggerDidomiComponent(ApiEventModule apiEventModuleParam,
      HelperModule helperModuleParam, ContextModule contextModuleParam,
      ParameterModule parameterModuleParam, RepositoryModule repositoryModuleParam,
      ConfigurationModule configurationModuleParam, ConsentModule consentModuleParam,
      EventModule eventModuleParam, ProviderModule providerModuleParam,
      SyncModule syncModuleParam) {

    initialize(apiEventModuleParam, helperModuleParam, contextModuleParam, parameterModuleParam, repositoryModuleParam, configurationModuleParam, consentModuleParam, eventModuleParam, providerModuleParam, syncModuleParam);

  }

  /**
   * Returns an empty Builder. apiEventModule, contextModule, parameterModule and eventModule must
   * be set on it before build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor and assigns all 26 Provider fields. A second call would replace
   * each Provider with a fresh memoized one, so objects built so far would not reach later inject
   * calls.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ApiEventModule apiEventModuleParam,
      final HelperModule helperModuleParam, final ContextModule contextModuleParam,
      final ParameterModule parameterModuleParam, final RepositoryModule repositoryModuleParam,
      final ConfigurationModule configurationModuleParam,
      final ConsentModule consentModuleParam, final EventModule eventModuleParam,
      final ProviderModule providerModuleParam, final SyncModule syncModuleParam) {

    // Order matters here because each factory keeps the Provider objects it is given at this
    // moment. A Provider must be assigned before any later line passes it on: moving the
    // ContextHelper line below HttpRequestHelper would hand that factory a null field.
    this.provideContextProvider = DoubleCheck.provider(ContextModule_ProvideContextFactory.create(contextModuleParam));
    this.provideDidomiInitializeParameters$android_releaseProvider = DoubleCheck.provider(ParameterModule_ProvideDidomiInitializeParameters$android_releaseFactory.create(parameterModuleParam));
    // ContextHelper combines both roots, the Context and the initialize parameters. It then feeds
    // HttpRequestHelper, ConfigurationRepository, API events, UIProvider and both view models.
    this.provideContextHelperProvider = DoubleCheck.provider(HelperModule_ProvideContextHelperFactory.create(helperModuleParam, provideContextProvider, provideDidomiInitializeParameters$android_releaseProvider));
    this.provideConnectivityHelperProvider = DoubleCheck.provider(HelperModule_ProvideConnectivityHelperFactory.create(helperModuleParam, provideContextProvider));
    // HttpRequestHelper needs only ContextHelper. The one instance is then shared by
    // RemoteFilesHelper, CountryHelper, API events and sync.
    this.provideHttpRequestHelperProvider = DoubleCheck.provider(HelperModule_ProvideHttpRequestHelperFactory.create(helperModuleParam, provideContextHelperProvider));
    this.provideRemoteFilesHelperProvider = DoubleCheck.provider(HelperModule_ProvideRemoteFilesHelperFactory.create(helperModuleParam, provideContextProvider, provideConnectivityHelperProvider, provideHttpRequestHelperProvider));
    // ConfigurationRepository sits at the end of the network chain: Context, ContextHelper,
    // initialize parameters and RemoteFilesHelper, which in turn is built from the connectivity
    // and HTTP helpers. Most repositories below take it as an input.
    this.provideConfigurationRepositoryProvider = DoubleCheck.provider(ConfigurationModule_ProvideConfigurationRepositoryFactory.create(configurationModuleParam, provideContextProvider, provideContextHelperProvider, provideDidomiInitializeParameters$android_releaseProvider, provideRemoteFilesHelperProvider));
    this.locationHelperProvider = LocationHelper_Factory.create(provideContextProvider);
    // CountryHelper combines configuration, connectivity, HTTP and the unmemoized LocationHelper
    // provider. It is read by API events and by injectDidomi.
    this.countryHelperProvider = DoubleCheck.provider(CountryHelper_Factory.create(provideConfigurationRepositoryProvider, provideConnectivityHelperProvider, provideHttpRequestHelperProvider, locationHelperProvider));
    // SharedPreferences comes from its own contextModule factory and is not built through
    // provideContextProvider.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(ContextModule_ProvideSharedPreferencesFactory.create(contextModuleParam));
    this.provideResourcesHelperProvider = DoubleCheck.provider(HelperModule_ProvideResourcesHelperFactory.create(helperModuleParam, provideContextProvider));
    // LanguagesHelper reads configuration and resources. Vendors, consent, Didomi and both view
    // models all use this same instance.
    this.languagesHelperProvider = DoubleCheck.provider(LanguagesHelper_Factory.create(provideConfigurationRepositoryProvider, provideResourcesHelperProvider));
    this.provideVendorRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideVendorRepositoryFactory.create(repositoryModuleParam, provideConfigurationRepositoryProvider, languagesHelperProvider));
    this.provideTcfRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTcfRepositoryFactory.create(repositoryModuleParam, provideConfigurationRepositoryProvider));
    // ConsentRepository joins storage, vendors, configuration, TCF and languages. Its single
    // instance is shared by API events, sync, user status, Didomi and both view models.
    this.provideConsentRepositoryProvider = DoubleCheck.provider(ConsentModule_ProvideConsentRepositoryFactory.create(consentModuleParam, provideSharedPreferencesProvider, provideVendorRepositoryProvider, provideConfigurationRepositoryProvider, provideTcfRepositoryProvider, languagesHelperProvider));
    // UserRepository depends only on SharedPreferences, so it works on the same preferences object
    // as ConsentRepository.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(provideSharedPreferencesProvider));
    // API events take their module plus seven Providers, including CountryHelper,
    // ConsentRepository and UserRepository. The first get() on this Provider can therefore build
    // most of the graph.
    this.provideApiEventsRepository$android_releaseProvider = DoubleCheck.provider(ApiEventModule_ProvideApiEventsRepository$android_releaseFactory.create(apiEventModuleParam, provideContextHelperProvider, countryHelperProvider, provideConnectivityHelperProvider, provideHttpRequestHelperProvider, provideConfigurationRepositoryProvider, provideConsentRepositoryProvider, userRepositoryProvider));
    // LanguageReceiver and EventsRepository take no Providers, only their modules.
    // LanguageReceiver is read only by injectDidomi.
    this.provideLanguageReceiverProvider = DoubleCheck.provider(ContextModule_ProvideLanguageReceiverFactory.create(contextModuleParam));
    this.provideEventsRepositoryProvider = DoubleCheck.provider(EventModule_ProvideEventsRepositoryFactory.create(eventModuleParam));
    // Sync needs configuration, HTTP, consent and events. It is read only by injectDidomi.
    this.provideSyncRepository$android_releaseProvider = DoubleCheck.provider(SyncModule_ProvideSyncRepository$android_releaseFactory.create(syncModuleParam, provideConfigurationRepositoryProvider, provideHttpRequestHelperProvider, provideConsentRepositoryProvider, provideEventsRepositoryProvider));
    // UIStateRepository needs only repositoryModule and is read only by injectDidomi.
    this.provideUIStateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUIStateRepositoryFactory.create(repositoryModuleParam));
    // UIProvider needs ContextHelper, while UserChoicesInfoProvider needs only its module. Both go
    // to Didomi and to both view models.
    this.provideUIProvider$android_releaseProvider = DoubleCheck.provider(ProviderModule_ProvideUIProvider$android_releaseFactory.create(providerModuleParam, provideContextHelperProvider));
    this.provideUserChoicesInfoProvider$android_releaseProvider = DoubleCheck.provider(ProviderModule_ProvideUserChoicesInfoProvider$android_releaseFactory.create(providerModuleParam));
    // UserStatusRepository combines the consent, user and vendor repositories and is read only by
    // injectDidomi.
    this.userStatusRepositoryProvider = DoubleCheck.provider(UserStatusRepository_Factory.create(provideConsentRepositoryProvider, userRepositoryProvider, provideVendorRepositoryProvider));
    // Both view models take the same ten Providers in the same order and differ only in their
    // factory. Because each is memoized, all TV screens share one TVPurposesViewModel and the
    // other purpose screens share one PurposesViewModel.
    this.tVPurposesViewModelProvider = DoubleCheck.provider(TVPurposesViewModel_Factory.create(provideApiEventsRepository$android_releaseProvider, provideConfigurationRepositoryProvider, provideConsentRepositoryProvider, provideContextHelperProvider, provideEventsRepositoryProvider, languagesHelperProvider, provideResourcesHelperProvider, provideUserChoicesInfoProvider$android_releaseProvider, provideUIProvider$android_releaseProvider, provideVendorRepositoryProvider));
    this.purposesViewModelProvider = DoubleCheck.provider(PurposesViewModel_Factory.create(provideApiEventsRepository$android_releaseProvider, provideConfigurationRepositoryProvider, provideConsentRepositoryProvider, provideContextHelperProvider, provideEventsRepositoryProvider, languagesHelperProvider, provideResourcesHelperProvider, provideUserChoicesInfoProvider$android_releaseProvider, provideUIProvider$android_releaseProvider, provideVendorRepositoryProvider));
  }

  /**
   * Each inject override forwards to the matching public helper. The overload is chosen by the
   * static type of the argument, so passing a TV fragment typed as a plain Fragment will not
   * compile against this interface.
   */
  @Override
  public void inject(Didomi didomi) {
    injectDidomi(didomi);
  }

  @Override
  public void inject(TVPreferencesDialogActivity activity) {
    injectTVPreferencesDialogActivity(activity);
  }

  @Override
  public void inject(PurposeCategoryFragment fragment) {
    injectPurposeCategoryFragment(fragment);
  }

  @Override
  public void inject(PurposeDetailFragment fragment) {
    injectPurposeDetailFragment(fragment);
  }

  @Override
  public void inject(PurposesFragment fragment) {
    injectPurposesFragment(fragment);
  }

  @Override
  public void inject(TVAdditionalDataProcessingDetailFragment fragment) {
    injectTVAdditionalDataProcessingDetailFragment(fragment);
  }

  @Override
  public void inject(TVPurposeAdditionalInfoFragment fragment) {
    injectTVPurposeAdditionalInfoFragment(fragment);
  }

  @Override
  public void inject(TVPurposeDetailFragment fragment) {
    injectTVPurposeDetailFragment(fragment);
  }

  @Override
  public void inject(TVPurposesFragment fragment) {
    injectTVPurposesFragment(fragment);
  }

  /**
   * Reads 21 Providers and sets each value on the Didomi instance, then returns that same
   * instance. The first call builds every object those Providers need. Later calls on this
   * component set the same objects again. The view models are not read here, so they wait until a
   * screen is injected.
   */
  public final Didomi injectDidomi(Didomi instance) {
    // API events come first, so their long chain (country, consent, user, configuration) is built
    // here, and a failure in any of those factories surfaces from injectDidomi.
    Didomi_MembersInjector.injectApiEventsRepository(instance, provideApiEventsRepository$android_releaseProvider.get());
    Didomi_MembersInjector.injectConfigurationRepository(instance, provideConfigurationRepositoryProvider.get());
    Didomi_MembersInjector.injectConnectivityHelper(instance, provideConnectivityHelperProvider.get());
    Didomi_MembersInjector.injectConsentRepository(instance, provideConsentRepositoryProvider.get());
    Didomi_MembersInjector.injectContextHelper(instance, provideContextHelperProvider.get());
    Didomi_MembersInjector.injectCountryHelper(instance, countryHelperProvider.get());
    Didomi_MembersInjector.injectDidomiInitializeParameters(instance, provideDidomiInitializeParameters$android_releaseProvider.get());
    Didomi_MembersInjector.injectHttpRequestHelper(instance, provideHttpRequestHelperProvider.get());
    Didomi_MembersInjector.injectLanguagesHelper(instance, languagesHelperProvider.get());
    Didomi_MembersInjector.injectLanguageReceiver(instance, provideLanguageReceiverProvider.get());
    Didomi_MembersInjector.injectRemoteFilesHelper(instance, provideRemoteFilesHelperProvider.get());
    Didomi_MembersInjector.injectResourcesHelper(instance, provideResourcesHelperProvider.get());
    Didomi_MembersInjector.injectSharedPreferences(instance, provideSharedPreferencesProvider.get());
    Didomi_MembersInjector.injectSyncRepository(instance, provideSyncRepository$android_releaseProvider.get());
    Didomi_MembersInjector.injectTcfRepository(instance, provideTcfRepositoryProvider.get());
    Didomi_MembersInjector.injectUiStateRepository(instance, provideUIStateRepositoryProvider.get());
    Didomi_MembersInjector.injectUiProvider(instance, provideUIProvider$android_releaseProvider.get());
    Didomi_MembersInjector.injectUserChoicesInfoProvider(instance, provideUserChoicesInfoProvider$android_releaseProvider.get());
    Didomi_MembersInjector.injectUserStatusRepository(instance, userStatusRepositoryProvider.get());
    Didomi_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    Didomi_MembersInjector.injectVendorRepository(instance, provideVendorRepositoryProvider.get());
    return instance;
  }

  /**
   * Sets the memoized TVPurposesViewModel on the activity. A TV fragment injected later on this
   * component gets that same object, so state one screen puts in the model is seen by the others.
   */
  public final TVPreferencesDialogActivity injectTVPreferencesDialogActivity(
      TVPreferencesDialogActivity instance) {
    TVPreferencesDialogActivity_MembersInjector.injectPurposesModel(instance, tVPurposesViewModelProvider.get());
    return instance;
  }

  /**
   * For example, injecting PurposesFragment first builds the PurposesViewModel on its first get().
   * Injecting PurposeCategoryFragment or PurposeDetailFragment afterwards returns that same
   * instance.
   */
  public final PurposeCategoryFragment injectPurposeCategoryFragment(PurposeCategoryFragment instance) {
    PurposeCategoryFragment_MembersInjector.injectModel(instance, purposesViewModelProvider.get());
    return instance;
  }

  public final PurposeDetailFragment injectPurposeDetailFragment(PurposeDetailFragment instance) {
    PurposeDetailFragment_MembersInjector.injectModel(instance, purposesViewModelProvider.get());
    return instance;
  }

  public final PurposesFragment injectPurposesFragment(PurposesFragment instance) {
    PurposesFragment_MembersInjector.injectModel(instance, purposesViewModelProvider.get());
    return instance;
  }

  /**
   * This fragment's setter is injectPurposesModel rather than injectModel, but it receives the
   * same shared TVPurposesViewModel as the other TV screens.
   */
  public final TVAdditionalDataProcessingDetailFragment injectTVAdditionalDataProcessingDetailFragment(
      TVAdditionalDataProcessingDetailFragment instance) {
    TVAdditionalDataProcessingDetailFragment_MembersInjector.injectPurposesModel(instance, tVPurposesViewModelProvider.get());
    return instance;
  }

  public final TVPurposeAdditionalInfoFragment injectTVPurposeAdditionalInfoFragment(
      TVPurposeAdditionalInfoFragment instance) {
    TVPurposeAdditionalInfoFragment_MembersInjector.injectModel(instance, tVPurposesViewModelProvider.get());
    return instance;
  }

  public final TVPurposeDetailFragment injectTVPurposeDetailFragment(TVPurposeDetailFragment instance) {
    TVPurposeDetailFragment_MembersInjector.injectModel(instance, tVPurposesViewModelProvider.get());
    return instance;
  }

  public final TVPurposesFragment injectTVPurposesFragment(TVPurposesFragment instance) {
    TVPurposesFragment_MembersInjector.injectModel(instance, tVPurposesViewModelProvider.get());
    return instance;
  }

  /**
   * Collects module instances before building. Setters reject null, and build fills in defaults
   * for the modules that can be created with no arguments.
   */
  public static final class Builder {
    public ApiEventModule apiEventModule;

    public HelperModule helperModule;

    public ContextModule contextModule;

    public ParameterModule parameterModule;

    public RepositoryModule repositoryModule;

    public ConfigurationModule configurationModule;

    public ConsentModule consentModule;

    public EventModule eventModule;

    public ProviderModule providerModule;

    public SyncModule syncModule;

    public Builder() {
    }

    /**
     * Checks the four required modules in field order and fails on the first one that is unset:
     * with both contextModule and eventModule missing, the error names ContextModule. The helper,
     * repository, configuration, consent, provider and sync modules default to new instances.
     * These defaults are stored back in the Builder's fields, so a second build reuses them but
     * still returns a new component with its own memoized objects.
     */
    public DidomiComponent build() {
      Preconditions.checkBuilderRequirement(apiEventModule, ApiEventModule.class);
      if (helperModule == null) {
        this.helperModule = new HelperModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(parameterModule, ParameterModule.class);
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (consentModule == null) {
        this.consentModule = new ConsentModule();
      }
      Preconditions.checkBuilderRequirement(eventModule, EventModule.class);
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }
      return new DaggerDidomiComponent(apiEventModule, helperModule, contextModule, parameterModule, repositoryModule, configurationModule, consentModule, eventModule, providerModule, syncModule);
    }

    public Builder apiEventModule(ApiEventModule apiEventModule) {
      // Each setter stores a non-null module and returns this for chaining. Passing null fails
      // immediately rather than at build.
      this.apiEventModule = Preconditions.checkNotNull(apiEventModule);
      return this;
    }

    /**
     * Optional: if this is never called, build creates a new HelperModule.
     */
    public Builder helperModule(HelperModule helperModule) {
      this.helperModule = Preconditions.checkNotNull(helperModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    public Builder parameterModule(ParameterModule parameterModule) {
      this.parameterModule = Preconditions.checkNotNull(parameterModule);
      return this;
    }

    /**
     * The repository, configuration and consent modules are optional in the same way. A supplied
     * instance replaces the default that build would create.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public Builder consentModule(ConsentModule consentModule) {
      this.consentModule = Preconditions.checkNotNull(consentModule);
      return this;
    }

    /**
     * Required: build fails if eventModule is never set, because unlike the helper or repository
     * modules no default is made for it.
     */
    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }
  }
}
