/*
 * Wires the Prime feature's object graph on top of Dagger's runtime helpers. A builder collects
 * seven required outside dependencies: the application, three shared components, a navigation
 * pages component, a membership status interactor and a function that turns an Activity into a
 * search page. The component then hands out interactors, trackers and a store, and opens child
 * components for retention, QA, deals and the two Prime Days banners. Only the subscription offers
 * cache and the retention flow type cache are held once per component, through DoubleCheck; every
 * other object is rebuilt on each request by chaining private factory methods. Child components
 * keep a reference to this instance and read its fields for shared services, and grandchild
 * components also keep their direct parent. Views, fragments and activities get their presenter
 * through the child components' inject methods, which build a new presenter chain on each
 * injection.
 */
package com.caltarix.prime.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.core.Either;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.di.navigation.NavPagesComponent;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.error.MslError;
import com.caltarix.domain.entities.prime.subscription.MembershipSubscriptionOffer;
import com.caltarix.domain.entities.search.SmoothSearch;
import com.caltarix.domain.helpers.DateHelperInterface;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.repositories.SuspendableEitherRepository;
import com.caltarix.domain.repositories.SuspendableSimpleSource;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.prime.common.data.PrimeCD31RepositoryImpl;
import com.caltarix.prime.common.data.datasources.PrimeCD31LocalDataSource;
import com.caltarix.prime.common.domain.interactor.GetPrimeCD31Interactor;
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor;
import com.caltarix.prime.common.domain.interactor.SavePrimeCD31Interactor;
import com.caltarix.prime.deals.data.repository.datasources.PrimeDealsNetController;
import com.caltarix.prime.deals.domain.GetPrimeDealsInteractor;
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidget;
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetPresenter;
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidgetUiMapper;
import com.caltarix.prime.deals.view.PrimeDealsCarouselWidget_MembersInjector;
import com.caltarix.prime.di.deals.PrimeDealsCarouselWidgetModule;
import com.caltarix.prime.di.deals.PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselUiMapperFactory;
import com.caltarix.prime.di.deals.PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselWidgetPresenterFactory;
import com.caltarix.prime.di.deals.PrimeDealsCarouselWidgetSubComponent;
import com.caltarix.prime.di.deals.PrimeDealsSubComponent;
import com.caltarix.prime.di.primedays.PrimeDaysCountdownBannerModule;
import com.caltarix.prime.di.primedays.PrimeDaysCountdownBannerModule_ProvideSpecialDayInteractorFactory;
import com.caltarix.prime.di.primedays.PrimeDaysCountdownBannerModule_SmoothSearchPageFactory;
import com.caltarix.prime.di.primedays.PrimeDaysCountdownBannerSubComponent;
import com.caltarix.prime.di.primedays.PrimeDaysSmallBannerSubComponent;
import com.caltarix.prime.di.qa.PrimeQASubComponent;
import com.caltarix.prime.di.qa.dealscheck.PrimeDealsCallCheckQAModule;
import com.caltarix.prime.di.qa.dealscheck.PrimeDealsCallCheckQAModule_ProvidePrimeDealsCallCheckQAPresenterFactory;
import com.caltarix.prime.di.qa.dealscheck.PrimeDealsCallCheckQASubComponent;
import com.caltarix.prime.di.retention.PrimeRetentionFunnelModule;
import com.caltarix.prime.di.retention.PrimeRetentionFunnelModule_ProvidePrimeRetentionTrackerFactory;
import com.caltarix.prime.di.retention.PrimeRetentionFunnelSubComponent;
import com.caltarix.prime.di.retention.hotels.PrimeRetentionFunnelHotelsModule;
import com.caltarix.prime.di.retention.hotels.PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsPresenterFactory;
import com.caltarix.prime.di.retention.hotels.PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsUiMapperFactory;
import com.caltarix.prime.di.retention.hotels.PrimeRetentionFunnelHotelsModule_ProvideRetentionHotelsInteractorFactory;
import com.caltarix.prime.di.retention.hotels.PrimeRetentionFunnelHotelsModule_ProvideRetentionHotelsRepositoryFactory;
import com.caltarix.prime.di.retention.hotels.PrimeRetentionFunnelHotelsModule_ProvideStaticRetentionHotelsDataSourceFactory;
import com.caltarix.prime.di.retention.hotels.PrimeRetentionFunnelHotelsSubComponent;
import com.caltarix.prime.hometab.domain.data.datasources.ManageUserSubscriptionFrontendApiNetController;
import com.caltarix.prime.hometab.domain.interactor.PrimeEnableAutoRenewalInFrontendApiInteractor;
import com.caltarix.prime.primedays.presentation.PrimeDaysCountdownBannerPresenter;
import com.caltarix.prime.primedays.presentation.PrimeDaysSmallBannerPresenter;
import com.caltarix.prime.primedays.presentation.model.PrimeDaysCountdownBannerUiMapper;
import com.caltarix.prime.primedays.presentation.model.PrimeDaysSmallBannerUiMapper;
import com.caltarix.prime.primedays.tracking.PrimeDaysTracker;
import com.caltarix.prime.primedays.view.PrimeDaysCountdownBannerView;
import com.caltarix.prime.primedays.view.PrimeDaysCountdownBannerView_MembersInjector;
import com.caltarix.prime.primedays.view.PrimeDaysSmallBannerView;
import com.caltarix.prime.primedays.view.PrimeDaysSmallBannerView_MembersInjector;
import com.caltarix.prime.primedeals.domain.interactors.IsPrimeDealsBannerShownInteractor;
import com.caltarix.prime.primedeals.domain.interactors.SaveIsPrimeDealsBannerShownInteractor;
import com.caltarix.prime.primedeals.domain.repository.PrimeDealsDataSource;
import com.caltarix.prime.primedeals.domain.repository.PrimeDealsRepository;
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker;
import com.caltarix.prime.qa.PrimeDealsCallCheckQAActivity;
import com.caltarix.prime.qa.PrimeDealsCallCheckQAActivity_MembersInjector;
import com.caltarix.prime.qa.PrimeDealsCallCheckQAPresenter;
import com.caltarix.prime.retention.data.RetentionHotelsRepository;
import com.caltarix.prime.retention.data.StaticRetentionHotelsDataSource;
import com.caltarix.prime.retention.domain.GetRetentionFlowTypeInteractor;
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType;
import com.caltarix.prime.retention.domain.RetentionHotelsInteractor;
import com.caltarix.prime.retention.domain.net.RetentionFlowTypeNetController;
import com.caltarix.prime.retention.presentation.PrimeRetentionHotelsPresenter;
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsUiMapper;
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker;
import com.caltarix.prime.retention.view.PrimeRetentionHotelsFragment;
import com.caltarix.prime.retention.view.PrimeRetentionHotelsFragment_MembersInjector;
import com.caltarix.prime.subscription.domain.interactors.ClearSubscriptionOffersInteractor;
import com.caltarix.prime.subscription.domain.interactors.GetSubscriptionOffersInteractor;
import com.caltarix.prime.subscription.domain.net.SubscriptionOffersNetController;
import com.caltarix.ui.di.CommonUiComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Date;
import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"unchecked", "rawtypes", "cast", "PMD.FinalFieldCouldBeStatic", "PMD.ImmutableField"})
public final class DaggerPrimeComponent implements PrimeComponent {
  // Source of configuration, preferences controller, Gson, front end client, date helper and
  // cities repository. Every read goes through checkNotNullFromComponent, so a null returned by
  // this component throws a NullPointerException at the point of the read instead of being passed
  // into a constructor or factory.
  private final CommonDataComponent commonDataComponent;

  // Module instance that every static factory method in this class is called on. Builder.build
  // creates it, and callers have no setter to supply their own.
  private final PrimeModule primeModule;

  // Kept only so that context() can derive a Context from it through the module's bind method.
  private final Application application;

  // Self reference given to every child builder, so child and grandchild components can read this
  // instance's private fields directly.
  private final DaggerPrimeComponent primeComponent = this;

  // Supplies the tracker controller, localizable interface, prime features provider, update search
  // interactor and IO dispatcher to this component and to its children.
  private final CommonDomainComponent commonDomainComponent;

  // Caller-supplied instance. The same object goes into each PrimeDealsTracker that
  // getPrimeDealsTracker builds; it is not rebuilt here.
  private final GetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor;

  // Read only by the deals carousel child, for its image loader.
  private final CommonUiComponent commonUiComponent;

  // Read only by the deals carousel child, for the search results page it passes to its presenter.
  private final NavPagesComponent navPagesComponent;

  // Maps an Activity to a search page. The countdown banner child applies it, through its module,
  // to the Activity given to that child's builder.
  private final Function1<? super Activity, ? extends Page<SmoothSearch>> getSmoothSearchPage;

  // Set once in initialize to a DoubleCheck wrapper. Because of that, the repositories behind
  // getSubscriptionOffersInteractor and clearSubscriptionOffersInteractor wrap the very same cache
  // source object; creating a new cache per call would give each interactor a separate, unrelated
  // cache.
  private Provider<SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>>> provideSubscriptionOffersCacheSourceProvider;

  // Adapter that asks commonDataComponent for its date helper each time get is called. Both cache
  // source factories receive this provider rather than a date helper value.
  private Provider<DateHelperInterface> getDateHelperProvider;

  // Held through DoubleCheck like the offers cache, so every GetRetentionFlowTypeInteractor built
  // by one component instance works against a single retention flow type cache source.
  private Provider<SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>>> provideRetentionFlowTypeCacheSourceProvider;

  // Only Builder.build calls this, after checking that none of the arguments is null. Fields are
  // assigned before initialize runs, and the cache providers created there capture
  // primeModuleParam and the date helper adapter.
  private DaggerPrimeComponent(PrimeModule primeModuleParam,
      CommonDataComponent commonDataComponentParam,
      CommonDomainComponent commonDomainComponentParam,
      CommonUiComponent commonUiComponentParam, NavPagesComponent navPagesComponentParam,
      Application applicationParam,
      GetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractorParam,
      Function1<? super Activity, ? extends Page<SmoothSearch>> getSmoothSearchPageParam) {
    this.commonDataComponent = commonDataComponentParam;
    this.primeModule = primeModuleParam;
    this.application = applicationParam;
    this.commonDomainComponent = commonDomainComponentParam;
    this.getPrimeMembershipStatusInteractor = getPrimeMembershipStatusInteractorParam;
    this.commonUiComponent = commonUiComponentParam;
    this.navPagesComponent = navPagesComponentParam;
    this.getSmoothSearchPage = getSmoothSearchPageParam;
    // Creates the providers that cannot be plain method calls; the rest of the graph is assembled
    // on demand by the private methods below.
    initialize(primeModuleParam, commonDataComponentParam, commonDomainComponentParam, commonUiComponentParam, navPagesComponentParam, applicationParam, getPrimeMembershipStatusInteractorParam, getSmoothSearchPageParam);

  }

  // Returns a fresh Builder with nothing set, so all seven setters must be called before build
  // succeeds.
  public static PrimeComponent.Builder builder() {
    return new Builder();
  }

  // Order matters: the date helper adapter is created first because both DoubleCheck wrappers take
  // it as input. DoubleCheck.provider creates its value on the first get and returns that same
  // value on later gets, so each cache source exists at most once per DaggerPrimeComponent however
  // many repositories are built over it.
  @SuppressWarnings("unchecked")
  private void initialize(final PrimeModule primeModuleParam,
      final CommonDataComponent commonDataComponentParam,
      final CommonDomainComponent commonDomainComponentParam,
      final CommonUiComponent commonUiComponentParam, final NavPagesComponent navPagesComponentParam,
      final Application applicationParam,
      final GetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractorParam,
      final Function1<? super Activity, ? extends Page<SmoothSearch>> getSmoothSearchPageParam) {
    this.getDateHelperProvider = new com_caltarix_data_di_CommonDataComponent_getDateHelper(commonDataComponentParam);
    this.provideRetentionFlowTypeCacheSourceProvider = DoubleCheck.provider(PrimeModule_ProvideRetentionFlowTypeCacheSourceFactory.create(primeModuleParam, getDateHelperProvider));
    this.provideSubscriptionOffersCacheSourceProvider = DoubleCheck.provider(PrimeModule_ProvideSubscriptionOffersCacheSourceFactory.create(primeModuleParam, getDateHelperProvider));
  }

  // Passes the configuration through from the data component; a null there throws rather than
  // being returned.
  @Override
  public Configuration getConfiguration() {
    return Preconditions.checkNotNullFromComponent(commonDataComponent.getConfiguration());
  }

  // Each call builds a new chain: a Context from the application, a deals data source on it, a
  // repository over that, then the interactor. No link of the chain is cached.
  @Override
  public IsPrimeDealsBannerShownInteractor getIsPrimeDealsBannerShownInteractor() {
    return PrimeModule_ProvideIsPrimeDealsBannerShownInteractorFactory.provideIsPrimeDealsBannerShownInteractor(primeModule, primeDealsRepository());
  }

  // Builds its own Context, data source and repository, so it holds no object in common with the
  // interactor returned by getIsPrimeDealsBannerShownInteractor.
  @Override
  public SaveIsPrimeDealsBannerShownInteractor getSaveIsPrimeDealsBannerShownInteractor() {
    return PrimeModule_ProvideSaveIsPrimeDealsBannerShownInteractorFactory.provideSaveIsPrimeDealsBannerShownInteractor(primeModule, primeDealsRepository());
  }

  // The repository it wraps pairs the memoized retention flow type cache with a newly built remote
  // source over the front end client; see
  // suspendableEitherRepositoryOfUnitAndPrimeRetentionFlowType.
  @Override
  public GetRetentionFlowTypeInteractor getRetentionFlowTypeInteractor() {
    return new GetRetentionFlowTypeInteractor(suspendableEitherRepositoryOfUnitAndPrimeRetentionFlowType());
  }

  // Combines the domain component's tracker controller with the builder-supplied membership status
  // interactor, producing a new tracker on each call.
  @Override
  public PrimeDealsTracker getPrimeDealsTracker() {
    return PrimeModule_ProvidePrimeDealsTrackerFactory.providePrimeDealsTracker(primeModule, Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController()), getPrimeMembershipStatusInteractor);
  }

  // Child builder with no inputs of its own, so its build has no requirement checks to fail. Each
  // call returns a new builder tied to this component.
  @Override
  public PrimeRetentionFunnelSubComponent.Builder primeRetentionFunnelSubcomponentBuilder() {
    return new PrimeRetentionFunnelSubComponentBuilder(primeComponent);
  }

  // Same shape as the retention funnel builder: no inputs, tied to this component.
  @Override
  public PrimeQASubComponent.Builder primeQASubComponentBuilder() {
    return new PrimeQASubComponentBuilder(primeComponent);
  }

  // No inputs; the deals child only exists to open the carousel widget grandchild.
  @Override
  public PrimeDealsSubComponent.Builder primeDealsSubComponentBuilder() {
    return new PrimeDealsSubComponentBuilder(primeComponent);
  }

  // The returned builder needs a resources controller, a view, a view scope and an activity before
  // build succeeds.
  @Override
  public PrimeDaysCountdownBannerSubComponent.Builder primeDaysCountdownBannerSubComponentBuilder(
      ) {
    return new PrimeDaysCountdownBannerSubComponentBuilder(primeComponent);
  }

  // The returned builder needs only a view before build succeeds.
  @Override
  public PrimeDaysSmallBannerSubComponent.Builder primeDaysSmallBannerSubComponentBuilder() {
    return new PrimeDaysSmallBannerSubComponentBuilder(primeComponent);
  }

  // Builds a local data source over the preferences controller, wraps it in a repository and hands
  // that to the interactor; all three are new on each call.
  @Override
  public GetPrimeCD31Interactor getPrimeCD31Interactor() {
    return new GetPrimeCD31Interactor(primeCD31RepositoryImpl());
  }

  // Same repository chain as getPrimeCD31Interactor, but a separate instance, plus the tracker
  // controller from the domain component.
  @Override
  public SavePrimeCD31Interactor savePrimeCD31Interactor() {
    return new SavePrimeCD31Interactor(primeCD31RepositoryImpl(), Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController()));
  }

  // The net controller is built over the front end client on each call and is used by nothing else
  // in this class.
  @Override
  public PrimeEnableAutoRenewalInFrontendApiInteractor providePrimeEnableAutoRenewalInFrontendApiInteractor(
      ) {
    return new PrimeEnableAutoRenewalInFrontendApiInteractor(manageUserSubscriptionFrontendApiNetController());
  }

  // New store on each call, built from the preferences controller and Gson, so two calls return
  // two distinct Store objects.
  @Override
  public Store<String> provideLastDayTeaserWasShownStore() {
    return PrimeModule_ProvideLastDayTeaserWasShownStoreFactory.provideLastDayTeaserWasShownStore(primeModule, Preconditions.checkNotNullFromComponent(commonDataComponent.getPreferencesController()), Preconditions.checkNotNullFromComponent(commonDataComponent.getGson()));
  }

  // The repository is built fresh on each call, but its cache half is the DoubleCheck-held offers
  // cache.
  @Override
  public GetSubscriptionOffersInteractor getSubscriptionOffersInteractor() {
    return new GetSubscriptionOffersInteractor(suspendableEitherRepositoryOfUnitAndListOfMembershipSubscriptionOffer());
  }

  // Its repository is new, yet the cache source inside it is the same object that
  // getSubscriptionOffersInteractor's repository reads, which is what ties the two interactors
  // together.
  @Override
  public ClearSubscriptionOffersInteractor clearSubscriptionOffersInteractor() {
    return new ClearSubscriptionOffersInteractor(suspendableEitherRepositoryOfUnitAndListOfMembershipSubscriptionOffer());
  }

  // Derived from the stored application through the module; called again each time a deals data
  // source is built.
  private Context context() {
    return PrimeModule_BindContextFactory.bindContext(primeModule, application);
  }

  // The only data source here that needs a Context.
  private PrimeDealsDataSource primeDealsDataSource() {
    return PrimeModule_ProvidePrimeDealsDataSourceFactory.providePrimeDealsDataSource(primeModule, context());
  }

  // Wraps a freshly built data source; nothing in this chain is shared between calls.
  private PrimeDealsRepository primeDealsRepository() {
    return PrimeModule_ProvidePrimeDealsRepositoryFactory.providePrimeDealsRepository(primeModule, primeDealsDataSource());
  }

  // Built per call over the front end client; it is the network half of the retention flow type
  // repository.
  private RetentionFlowTypeNetController retentionFlowTypeNetController() {
    return PrimeModule_ProvideRetentionFlowTypeNetControllerFactory.provideRetentionFlowTypeNetController(primeModule, Preconditions.checkNotNullFromComponent(commonDataComponent.getFrontEndClient()));
  }

  // Remote source wrapping the net controller above; paired with the cached source in the
  // repository below.
  private SuspendableSimpleSource<Unit, Either<MslError, PrimeRetentionFlowType>> namedSuspendableSimpleSourceOfUnitAndEitherOfMslErrorAndPrimeRetentionFlowType(
      ) {
    return PrimeModule_ProvideRetentionFlowTypeRemoteSourceFactory.provideRetentionFlowTypeRemoteSource(primeModule, retentionFlowTypeNetController());
  }

  // Pairs the single cache source held by provideRetentionFlowTypeCacheSourceProvider with a new
  // remote source. The first get on that provider is where the cache is actually created; every
  // later repository receives the same object.
  private SuspendableEitherRepository<Unit, PrimeRetentionFlowType> suspendableEitherRepositoryOfUnitAndPrimeRetentionFlowType(
      ) {
    return PrimeModule_ProvideRetentionFlowTypeRepositoryFactory.provideRetentionFlowTypeRepository(primeModule, provideRetentionFlowTypeCacheSourceProvider.get(), namedSuspendableSimpleSourceOfUnitAndEitherOfMslErrorAndPrimeRetentionFlowType());
  }

  // Reads and writes through the preferences controller taken from the data component.
  private PrimeCD31LocalDataSource primeCD31LocalDataSource() {
    return new PrimeCD31LocalDataSource(Preconditions.checkNotNullFromComponent(commonDataComponent.getPreferencesController()));
  }

  // Rebuilt on every call together with its local data source.
  private PrimeCD31RepositoryImpl primeCD31RepositoryImpl() {
    return new PrimeCD31RepositoryImpl(primeCD31LocalDataSource());
  }

  // Built per call over the front end client; only the auto renewal interactor uses it.
  private ManageUserSubscriptionFrontendApiNetController manageUserSubscriptionFrontendApiNetController(
      ) {
    return PrimeModule_ProvideManageUserSubscriptionFrontendApiNetControllerFactory.provideManageUserSubscriptionFrontendApiNetController(primeModule, Preconditions.checkNotNullFromComponent(commonDataComponent.getFrontEndClient()));
  }

  // Network half of the subscription offers repository, built over the front end client.
  private SubscriptionOffersNetController subscriptionOffersNetController() {
    return PrimeModule_ProvideSubscriptionOffersNetControllerFactory.provideSubscriptionOffersNetController(primeModule, Preconditions.checkNotNullFromComponent(commonDataComponent.getFrontEndClient()));
  }

  // Remote source wrapping the offers net controller; paired with the shared cache in the
  // repository below.
  private SuspendableSimpleSource<Unit, Either<MslError, List<MembershipSubscriptionOffer>>> namedSuspendableSimpleSourceOfUnitAndEitherOfMslErrorAndListOfMembershipSubscriptionOffer(
      ) {
    return PrimeModule_ProvideSubscriptionOffersRemoteSourceFactory.provideSubscriptionOffersRemoteSource(primeModule, subscriptionOffersNetController());
  }

  // Same pairing as the retention flow type repository. For example, calling
  // getSubscriptionOffersInteractor twice and clearSubscriptionOffersInteractor once yields three
  // repositories and three remote sources, but all three repositories hold one cache source.
  private SuspendableEitherRepository<Unit, List<MembershipSubscriptionOffer>> suspendableEitherRepositoryOfUnitAndListOfMembershipSubscriptionOffer(
      ) {
    return PrimeModule_ProvideSubscriptionOffersRepositoryFactory.provideSubscriptionOffersRepository(primeModule, provideSubscriptionOffersCacheSourceProvider.get(), namedSuspendableSimpleSourceOfUnitAndEitherOfMslErrorAndListOfMembershipSubscriptionOffer());
  }

  // Collects the seven dependencies. Each setter rejects null at once through checkNotNull and
  // returns this for chaining; calling a setter again replaces the earlier value.
  public static final class Builder implements PrimeComponent.Builder {
    private Application application;

    private CommonDataComponent commonDataComponent;

    private CommonDomainComponent commonDomainComponent;

    private CommonUiComponent commonUiComponent;

    private NavPagesComponent navPagesComponent;

    private GetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor;

    private Function1<? super Activity, ? extends Page<SmoothSearch>> getSmoothSearchPage;

    /**
     * Private so that instances come only from DaggerPrimeComponent.builder.
     */
    private Builder() {
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder commonDataComponent(CommonDataComponent commonDataComponent) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponent);
      return this;
    }

    @Override
    public Builder commonDomainComponent(CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponent);
      return this;
    }

    @Override
    public Builder commonUiComponent(CommonUiComponent commonUiComponent) {
      this.commonUiComponent = Preconditions.checkNotNull(commonUiComponent);
      return this;
    }

    @Override
    public Builder navPagesComponent(NavPagesComponent navPagesComponent) {
      this.navPagesComponent = Preconditions.checkNotNull(navPagesComponent);
      return this;
    }

    @Override
    public Builder getPrimeMembershipStatusInteractor(
        GetPrimeMembershipStatusInteractor getPrimeMembershipStatusInteractor) {
      this.getPrimeMembershipStatusInteractor = Preconditions.checkNotNull(getPrimeMembershipStatusInteractor);
      return this;
    }

    @Override
    public Builder getSmoothSearchPage(
        Function1<? super Activity, ? extends Page<SmoothSearch>> getSmoothSearchPage) {
      this.getSmoothSearchPage = Preconditions.checkNotNull(getSmoothSearchPage);
      return this;
    }

    /**
     * The seven requirement checks run in this order and throw an IllegalStateException naming the
     * first dependency still unset. PrimeModule has no setter and is created here, and each build
     * returns a new component with its own DoubleCheck caches, so two builds do not share cached
     * offers or flow types.
     */
    @Override
    public PrimeComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(commonUiComponent, CommonUiComponent.class);
      Preconditions.checkBuilderRequirement(navPagesComponent, NavPagesComponent.class);
      Preconditions.checkBuilderRequirement(getPrimeMembershipStatusInteractor, GetPrimeMembershipStatusInteractor.class);
      Preconditions.checkBuilderRequirement(getSmoothSearchPage, Function1.class);
      return new DaggerPrimeComponent(new PrimeModule(), commonDataComponent, commonDomainComponent, commonUiComponent, navPagesComponent, application, getPrimeMembershipStatusInteractor, getSmoothSearchPage);
    }
  }

  // Provider adapter over CommonDataComponent.getDateHelper. Each get calls the data component
  // again and keeps nothing, so a null date helper fails at the get that receives it.
  public static final class com_caltarix_data_di_CommonDataComponent_getDateHelper implements Provider<DateHelperInterface> {
    private final CommonDataComponent commonDataComponent;

    public com_caltarix_data_di_CommonDataComponent_getDateHelper(CommonDataComponent commonDataComponent) {
      this.commonDataComponent = commonDataComponent;
    }

    @Override
    public DateHelperInterface get() {
      return Preconditions.checkNotNullFromComponent(commonDataComponent.getDateHelper());
    }
  }

  // Each build creates a new PrimeRetentionFunnelModule, so funnel children built from one builder
  // do not share a module instance.
  public static final class PrimeRetentionFunnelSubComponentBuilder implements PrimeRetentionFunnelSubComponent.Builder {
    private final DaggerPrimeComponent primeComponent;

    private PrimeRetentionFunnelSubComponentBuilder(DaggerPrimeComponent primeComponent) {
      this.primeComponent = primeComponent;
    }

    @Override
    public PrimeRetentionFunnelSubComponent build() {
      return new PrimeRetentionFunnelSubComponentImpl(primeComponent, new PrimeRetentionFunnelModule());
    }
  }

  // Build has no inputs to check and returns a new QA child tied to the root on every call.
  public static final class PrimeQASubComponentBuilder implements PrimeQASubComponent.Builder {
    private final DaggerPrimeComponent primeComponent;

    private PrimeQASubComponentBuilder(DaggerPrimeComponent primeComponent) {
      this.primeComponent = primeComponent;
    }

    @Override
    public PrimeQASubComponent build() {
      return new PrimeQASubComponentImpl(primeComponent);
    }
  }

  // Build has no inputs to check and returns a new deals child tied to the root on every call.
  public static final class PrimeDealsSubComponentBuilder implements PrimeDealsSubComponent.Builder {
    private final DaggerPrimeComponent primeComponent;

    private PrimeDealsSubComponentBuilder(DaggerPrimeComponent primeComponent) {
      this.primeComponent = primeComponent;
    }

    @Override
    public PrimeDealsSubComponent build() {
      return new PrimeDealsSubComponentImpl(primeComponent);
    }
  }

  // Holds the four per-screen inputs until build; the parent reference is fixed at construction
  // and cannot be replaced.
  public static final class PrimeDaysCountdownBannerSubComponentBuilder implements PrimeDaysCountdownBannerSubComponent.Builder {
    private final DaggerPrimeComponent primeComponent;

    private ResourcesController androidResourcesController;

    private PrimeDaysCountdownBannerPresenter.View view;

    private CoroutineScope viewScope;

    private Activity activity;

    private PrimeDaysCountdownBannerSubComponentBuilder(DaggerPrimeComponent primeComponent) {
      this.primeComponent = primeComponent;
    }

    @Override
    public PrimeDaysCountdownBannerSubComponentBuilder androidResourcesController(
        ResourcesController androidResourcesController) {
      this.androidResourcesController = Preconditions.checkNotNull(androidResourcesController);
      return this;
    }

    @Override
    public PrimeDaysCountdownBannerSubComponentBuilder view(
        PrimeDaysCountdownBannerPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrimeDaysCountdownBannerSubComponentBuilder viewScope(CoroutineScope viewScope) {
      this.viewScope = Preconditions.checkNotNull(viewScope);
      return this;
    }

    @Override
    public PrimeDaysCountdownBannerSubComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * All four inputs are required. The module is created here, so each countdown banner child
     * gets its own PrimeDaysCountdownBannerModule.
     */
    @Override
    public PrimeDaysCountdownBannerSubComponent build() {
      Preconditions.checkBuilderRequirement(androidResourcesController, ResourcesController.class);
      Preconditions.checkBuilderRequirement(view, PrimeDaysCountdownBannerPresenter.View.class);
      Preconditions.checkBuilderRequirement(viewScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new PrimeDaysCountdownBannerSubComponentImpl(primeComponent, new PrimeDaysCountdownBannerModule(), androidResourcesController, view, viewScope, activity);
    }
  }

  // Needs only the view; the parent reference is fixed at construction.
  public static final class PrimeDaysSmallBannerSubComponentBuilder implements PrimeDaysSmallBannerSubComponent.Builder {
    private final DaggerPrimeComponent primeComponent;

    private PrimeDaysSmallBannerPresenter.View view;

    private PrimeDaysSmallBannerSubComponentBuilder(DaggerPrimeComponent primeComponent) {
      this.primeComponent = primeComponent;
    }

    @Override
    public PrimeDaysSmallBannerSubComponentBuilder view(PrimeDaysSmallBannerPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrimeDaysSmallBannerSubComponent build() {
      // Fails with an IllegalStateException if view was never set; otherwise returns a new child
      // holding the root and the view.
      Preconditions.checkBuilderRequirement(view, PrimeDaysSmallBannerPresenter.View.class);
      return new PrimeDaysSmallBannerSubComponentImpl(primeComponent, view);
    }
  }

  // Child component whose only binding of its own is the retention tracker. The hotels grandchild
  // calls primeRetentionTracker directly; that method is private but reachable because both
  // classes are nested in DaggerPrimeComponent.
  public static final class PrimeRetentionFunnelSubComponentImpl implements PrimeRetentionFunnelSubComponent {
    private final DaggerPrimeComponent primeComponent;

    private final PrimeRetentionFunnelModule primeRetentionFunnelModule;

    /**
     * Self reference passed to each hotels grandchild builder so the grandchild can ask this
     * instance for a tracker.
     */
    private final PrimeRetentionFunnelSubComponentImpl primeRetentionFunnelSubComponentImpl = this;

    private PrimeRetentionFunnelSubComponentImpl(DaggerPrimeComponent primeComponent,
        PrimeRetentionFunnelModule primeRetentionFunnelModuleParam) {
      this.primeComponent = primeComponent;
      this.primeRetentionFunnelModule = primeRetentionFunnelModuleParam;

    }

    /**
     * Each call returns a new grandchild builder bound to both the root component and this funnel
     * instance.
     */
    @Override
    public PrimeRetentionFunnelHotelsSubComponent.Builder retentionHotelsSubComponentBuilder() {
      return new PrimeRetentionFunnelHotelsSubComponentBuilder(primeComponent, primeRetentionFunnelSubComponentImpl);
    }

    /**
     * New tracker on each call, built from the root's tracker controller, so each hotels presenter
     * receives its own tracker.
     */
    private PrimeRetentionTracker primeRetentionTracker() {
      return PrimeRetentionFunnelModule_ProvidePrimeRetentionTrackerFactory.providePrimeRetentionTracker(primeRetentionFunnelModule, Preconditions.checkNotNullFromComponent(primeComponent.commonDomainComponent.getTrackerController()));
    }
  }

  // Holds no bindings of its own; it only opens the deals call check grandchild and passes itself
  // along.
  public static final class PrimeQASubComponentImpl implements PrimeQASubComponent {
    private final DaggerPrimeComponent primeComponent;

    private final PrimeQASubComponentImpl primeQASubComponentImpl = this;

    private PrimeQASubComponentImpl(DaggerPrimeComponent primeComponent) {
      this.primeComponent = primeComponent;

    }

    /**
     * Each call returns a new grandchild builder bound to the root and to this QA instance.
     */
    @Override
    public PrimeDealsCallCheckQASubComponent.Builder primeDealsCallCheckQASubComponentBuilder() {
      return new PrimeDealsCallCheckQASubComponentBuilder(primeComponent, primeQASubComponentImpl);
    }
  }

  // Holds no bindings of its own; it only opens the carousel widget grandchild and passes itself
  // along.
  public static final class PrimeDealsSubComponentImpl implements PrimeDealsSubComponent {
    private final DaggerPrimeComponent primeComponent;

    private final PrimeDealsSubComponentImpl primeDealsSubComponentImpl = this;

    private PrimeDealsSubComponentImpl(DaggerPrimeComponent primeComponent) {
      this.primeComponent = primeComponent;

    }

    @Override
    public PrimeDealsCarouselWidgetSubComponent.Builder dealsCarouselWidgetSubComponentBuilder() {
      // Each call returns a new carousel builder bound to the root and to this deals instance.
      return new PrimeDealsCarouselWidgetSubComponentBuilder(primeComponent, primeDealsSubComponentImpl);
    }
  }

  // Holds the per-screen inputs captured by its builder and assembles the countdown banner
  // presenter from them and from the root's services.
  public static final class PrimeDaysCountdownBannerSubComponentImpl implements PrimeDaysCountdownBannerSubComponent {
    private final DaggerPrimeComponent primeComponent;

    private final ResourcesController androidResourcesController;

    private final PrimeDaysCountdownBannerPresenter.View view;

    private final CoroutineScope viewScope;

    private final PrimeDaysCountdownBannerModule primeDaysCountdownBannerModule;

    private final Activity activity;

    private final PrimeDaysCountdownBannerSubComponentImpl primeDaysCountdownBannerSubComponentImpl = this;

    private PrimeDaysCountdownBannerSubComponentImpl(DaggerPrimeComponent primeComponent,
        PrimeDaysCountdownBannerModule primeDaysCountdownBannerModuleParam,
        ResourcesController androidResourcesControllerParam,
        PrimeDaysCountdownBannerPresenter.View viewParam, CoroutineScope viewScopeParam,
        Activity activityParam) {
      this.primeComponent = primeComponent;
      this.view = viewParam;
      this.viewScope = viewScopeParam;
      this.primeDaysCountdownBannerModule = primeDaysCountdownBannerModuleParam;
      this.androidResourcesController = androidResourcesControllerParam;
      this.activity = activityParam;
    }

    /**
     * Each injection builds a new presenter and assigns it, so injecting the same view twice
     * replaces its presenter with a second, distinct one.
     */
    @Override
    public void inject(PrimeDaysCountdownBannerView view) {
      injectPrimeDaysCountdownBannerView(view);
    }

    /**
     * Built from the localizable interface, the builder's resources controller, the preferences
     * controller and the prime features provider; a null from either root component throws before
     * the module factory runs.
     */
    private SpecialDayInteractor specialDayInteractor() {
      return PrimeDaysCountdownBannerModule_ProvideSpecialDayInteractorFactory.provideSpecialDayInteractor(primeDaysCountdownBannerModule, Preconditions.checkNotNullFromComponent(primeComponent.commonDomainComponent.getLocalizableInterface()), androidResourcesController, Preconditions.checkNotNullFromComponent(primeComponent.commonDataComponent.getPreferencesController()), Preconditions.checkNotNullFromComponent(primeComponent.commonDomainComponent.getPrimeFeaturesProviderInterface()));
    }

    private PrimeDaysCountdownBannerUiMapper primeDaysCountdownBannerUiMapper() {
      // The mapper receives a newly built special day interactor; nothing here is shared with
      // other banner views.
      return new PrimeDaysCountdownBannerUiMapper(specialDayInteractor());
    }

    private PrimeDaysTracker primeDaysTracker() {
      // New tracker over the root's tracker controller on each presenter build.
      return new PrimeDaysTracker(Preconditions.checkNotNullFromComponent(primeComponent.commonDomainComponent.getTrackerController()));
    }

    /**
     * Applies the root's Activity-to-page function to this child's activity through the module,
     * yielding the search page the presenter navigates with.
     */
    private Page<SmoothSearch> pageOfSmoothSearch() {
      return PrimeDaysCountdownBannerModule_SmoothSearchPageFactory.smoothSearchPage(primeDaysCountdownBannerModule, primeComponent.getSmoothSearchPage, activity);
    }

    /**
     * Combines the builder's view and scope with a new mapper, tracker and search page; every call
     * produces a new presenter.
     */
    private PrimeDaysCountdownBannerPresenter primeDaysCountdownBannerPresenter() {
      return new PrimeDaysCountdownBannerPresenter(view, viewScope, primeDaysCountdownBannerUiMapper(), primeDaysTracker(), pageOfSmoothSearch());
    }

    private PrimeDaysCountdownBannerView injectPrimeDaysCountdownBannerView(
        PrimeDaysCountdownBannerView instance) {
      // The member injector sets the presenter on the given view; the returned instance is the
      // same object that was passed in.
      PrimeDaysCountdownBannerView_MembersInjector.injectPresenter(instance, primeDaysCountdownBannerPresenter());
      return instance;
    }
  }

  // Holds the widget inputs until build; the root and deals parent are fixed at construction.
  public static final class PrimeDealsCarouselWidgetSubComponentBuilder implements PrimeDealsCarouselWidgetSubComponent.Builder {
    private final DaggerPrimeComponent primeComponent;

    private final PrimeDealsSubComponentImpl primeDealsSubComponentImpl;

    private PrimeDealsCarouselWidgetPresenter.View view;

    private CoroutineScope coroutineScope;

    /**
     * Kept boxed so build can tell that weekendNumber was never set: the field stays null until
     * the setter runs.
     */
    private Integer weekendNumber;

    private Date friday;

    private PrimeDealsCarouselWidgetSubComponentBuilder(DaggerPrimeComponent primeComponent,
        PrimeDealsSubComponentImpl primeDealsSubComponentImpl) {
      this.primeComponent = primeComponent;
      this.primeDealsSubComponentImpl = primeDealsSubComponentImpl;
    }

    @Override
    public PrimeDealsCarouselWidgetSubComponentBuilder view(
        PrimeDealsCarouselWidgetPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrimeDealsCarouselWidgetSubComponentBuilder coroutineScope(
        CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    /**
     * The int argument is boxed before checkNotNull, so this null check cannot fail; the
     * requirement that counts is the check in build.
     */
    @Override
    public PrimeDealsCarouselWidgetSubComponentBuilder weekendNumber(int weekendNumber) {
      this.weekendNumber = Preconditions.checkNotNull(weekendNumber);
      return this;
    }

    @Override
    public PrimeDealsCarouselWidgetSubComponentBuilder friday(Date friday) {
      this.friday = Preconditions.checkNotNull(friday);
      return this;
    }

    /**
     * All four inputs are required, checked in the order view, scope, weekend number, Friday date.
     * A new PrimeDealsCarouselWidgetModule is created for each child.
     */
    @Override
    public PrimeDealsCarouselWidgetSubComponent build() {
      Preconditions.checkBuilderRequirement(view, PrimeDealsCarouselWidgetPresenter.View.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      Preconditions.checkBuilderRequirement(weekendNumber, Integer.class);
      Preconditions.checkBuilderRequirement(friday, Date.class);
      return new PrimeDealsCarouselWidgetSubComponentImpl(primeComponent, primeDealsSubComponentImpl, new PrimeDealsCarouselWidgetModule(), view, coroutineScope, weekendNumber, friday);
    }
  }

  // Holds only the root reference and the view; the presenter needs nothing else from its builder.
  public static final class PrimeDaysSmallBannerSubComponentImpl implements PrimeDaysSmallBannerSubComponent {
    private final DaggerPrimeComponent primeComponent;

    private final PrimeDaysSmallBannerPresenter.View view;

    private final PrimeDaysSmallBannerSubComponentImpl primeDaysSmallBannerSubComponentImpl = this;

    private PrimeDaysSmallBannerSubComponentImpl(DaggerPrimeComponent primeComponent,
        PrimeDaysSmallBannerPresenter.View viewParam) {
      this.primeComponent = primeComponent;
      this.view = viewParam;
    }

    /**
     * Each injection builds and assigns a new presenter to the given banner view.
     */
    @Override
    public void inject(PrimeDaysSmallBannerView view) {
      injectPrimeDaysSmallBannerView(view);
    }

    private PrimeDaysSmallBannerUiMapper primeDaysSmallBannerUiMapper() {
      // Built from the localizable interface alone; a null from the domain component throws here.
      return new PrimeDaysSmallBannerUiMapper(Preconditions.checkNotNullFromComponent(primeComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private PrimeDaysSmallBannerPresenter primeDaysSmallBannerPresenter() {
      // Presenter combines the builder's view with a new mapper on each call.
      return new PrimeDaysSmallBannerPresenter(view, primeDaysSmallBannerUiMapper());
    }

    private PrimeDaysSmallBannerView injectPrimeDaysSmallBannerView(PrimeDaysSmallBannerView instance) {
      PrimeDaysSmallBannerView_MembersInjector.injectPresenter(instance, primeDaysSmallBannerPresenter());
      return instance;
    }
  }

  // Holds the per-widget inputs; weekendNumber and friday reach the presenter factory unchanged.
  public static final class PrimeDealsCarouselWidgetSubComponentImpl implements PrimeDealsCarouselWidgetSubComponent {
    private final DaggerPrimeComponent primeComponent;

    private final PrimeDealsSubComponentImpl primeDealsSubComponentImpl;

    private final PrimeDealsCarouselWidgetModule primeDealsCarouselWidgetModule;

    private final PrimeDealsCarouselWidgetPresenter.View view;

    private final CoroutineScope coroutineScope;

    private final Integer weekendNumber;

    private final Date friday;

    private final PrimeDealsCarouselWidgetSubComponentImpl primeDealsCarouselWidgetSubComponentImpl = this;

    private PrimeDealsCarouselWidgetSubComponentImpl(DaggerPrimeComponent primeComponent,
        PrimeDealsSubComponentImpl primeDealsSubComponentImpl,
        PrimeDealsCarouselWidgetModule primeDealsCarouselWidgetModuleParam,
        PrimeDealsCarouselWidgetPresenter.View viewParam, CoroutineScope coroutineScopeParam,
        Integer weekendNumberParam, Date fridayParam) {
      this.primeComponent = primeComponent;
      this.primeDealsSubComponentImpl = primeDealsSubComponentImpl;
      this.primeDealsCarouselWidgetModule = primeDealsCarouselWidgetModuleParam;
      this.view = viewParam;
      this.coroutineScope = coroutineScopeParam;
      this.weekendNumber = weekendNumberParam;
      this.friday = fridayParam;
    }

    @Override
    public void inject(PrimeDealsCarouselWidget view) {
      injectPrimeDealsCarouselWidget(view);
    }

    private PrimeDealsCarouselWidgetUiMapper primeDealsCarouselWidgetUiMapper() {
      // Built from the localizable interface and configuration through the module; either being
      // null throws before the factory runs.
      return PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselUiMapperFactory.providePrimeDealsCarouselUiMapper(primeDealsCarouselWidgetModule, Preconditions.checkNotNullFromComponent(primeComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(primeComponent.commonDataComponent.getConfiguration()));
    }

    private PrimeDealsNetController primeDealsNetController() {
      // New net controller over the front end client for each presenter, separate from the one the
      // QA grandchild builds.
      return new PrimeDealsNetController(Preconditions.checkNotNullFromComponent(primeComponent.commonDataComponent.getFrontEndClient()));
    }

    private GetPrimeDealsInteractor getPrimeDealsInteractor() {
      // Wraps the net controller created just above; neither is cached.
      return new GetPrimeDealsInteractor(primeDealsNetController());
    }

    private PrimeDealsCarouselWidgetPresenter primeDealsCarouselWidgetPresenter() {
      // Passes the module, the widget inputs, a new mapper and deals interactor, plus the search
      // results page, cities repository, update search interactor and IO dispatcher from the
      // root's components. Any of those four lookups returning null throws before the presenter
      // exists.
      return PrimeDealsCarouselWidgetModule_ProvidePrimeDealsCarouselWidgetPresenterFactory.providePrimeDealsCarouselWidgetPresenter(primeDealsCarouselWidgetModule, view, coroutineScope, weekendNumber, friday, primeDealsCarouselWidgetUiMapper(), getPrimeDealsInteractor(), Preconditions.checkNotNullFromComponent(primeComponent.navPagesComponent.provideSearchResultsPage()), Preconditions.checkNotNullFromComponent(primeComponent.commonDataComponent.getCitiesRepository()), Preconditions.checkNotNullFromComponent(primeComponent.commonDomainComponent.getUpdateSearchInteractor()), Preconditions.checkNotNullFromComponent(primeComponent.commonDomainComponent.getIoDispatcher()));
    }

    private PrimeDealsCarouselWidget injectPrimeDealsCarouselWidget(
        PrimeDealsCarouselWidget instance) {
      // Fields are set in order image loader, presenter, configuration. If building the presenter
      // throws, the image loader is already set and the configuration is not.
      PrimeDealsCarouselWidget_MembersInjector.injectGlideImageLoader(instance, Preconditions.checkNotNullFromComponent(primeComponent.commonUiComponent.getGlideImageLoader()));
      PrimeDealsCarouselWidget_MembersInjector.injectPresenter(instance, primeDealsCarouselWidgetPresenter());
      PrimeDealsCarouselWidget_MembersInjector.injectConfiguration(instance, Preconditions.checkNotNullFromComponent(primeComponent.commonDataComponent.getConfiguration()));
      return instance;
    }
  }

  // Holds the view and scope until build; the root and funnel parent are fixed at construction.
  public static final class PrimeRetentionFunnelHotelsSubComponentBuilder implements PrimeRetentionFunnelHotelsSubComponent.Builder {
    private final DaggerPrimeComponent primeComponent;

    private final PrimeRetentionFunnelSubComponentImpl primeRetentionFunnelSubComponentImpl;

    private PrimeRetentionHotelsPresenter.View view;

    private CoroutineScope coroutineScope;

    private PrimeRetentionFunnelHotelsSubComponentBuilder(DaggerPrimeComponent primeComponent,
        PrimeRetentionFunnelSubComponentImpl primeRetentionFunnelSubComponentImpl) {
      this.primeComponent = primeComponent;
      this.primeRetentionFunnelSubComponentImpl = primeRetentionFunnelSubComponentImpl;
    }

    @Override
    public PrimeRetentionFunnelHotelsSubComponentBuilder view(
        PrimeRetentionHotelsPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrimeRetentionFunnelHotelsSubComponentBuilder coroutineScope(
        CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    /**
     * Both inputs are required, checked view first. Each build creates a new
     * PrimeRetentionFunnelHotelsModule.
     */
    @Override
    public PrimeRetentionFunnelHotelsSubComponent build() {
      Preconditions.checkBuilderRequirement(view, PrimeRetentionHotelsPresenter.View.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      return new PrimeRetentionFunnelHotelsSubComponentImpl(primeComponent, primeRetentionFunnelSubComponentImpl, new PrimeRetentionFunnelHotelsModule(), view, coroutineScope);
    }
  }

  // Holds the view and scope until build; the root and QA parent are fixed at construction.
  public static final class PrimeDealsCallCheckQASubComponentBuilder implements PrimeDealsCallCheckQASubComponent.Builder {
    private final DaggerPrimeComponent primeComponent;

    private final PrimeQASubComponentImpl primeQASubComponentImpl;

    private PrimeDealsCallCheckQAPresenter.View view;

    private CoroutineScope coroutineScope;

    private PrimeDealsCallCheckQASubComponentBuilder(DaggerPrimeComponent primeComponent,
        PrimeQASubComponentImpl primeQASubComponentImpl) {
      this.primeComponent = primeComponent;
      this.primeQASubComponentImpl = primeQASubComponentImpl;
    }

    @Override
    public PrimeDealsCallCheckQASubComponentBuilder view(
        PrimeDealsCallCheckQAPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PrimeDealsCallCheckQASubComponentBuilder coroutineScope(CoroutineScope coroutineScope) {
      this.coroutineScope = Preconditions.checkNotNull(coroutineScope);
      return this;
    }

    /**
     * Both inputs are required, checked view first. Each build creates a new
     * PrimeDealsCallCheckQAModule.
     */
    @Override
    public PrimeDealsCallCheckQASubComponent build() {
      Preconditions.checkBuilderRequirement(view, PrimeDealsCallCheckQAPresenter.View.class);
      Preconditions.checkBuilderRequirement(coroutineScope, CoroutineScope.class);
      return new PrimeDealsCallCheckQASubComponentImpl(primeComponent, primeQASubComponentImpl, new PrimeDealsCallCheckQAModule(), view, coroutineScope);
    }
  }

  // Grandchild holding the view and scope for the retention hotels screen, plus the funnel parent
  // it asks for a tracker.
  public static final class PrimeRetentionFunnelHotelsSubComponentImpl implements PrimeRetentionFunnelHotelsSubComponent {
    private final DaggerPrimeComponent primeComponent;

    private final PrimeRetentionFunnelSubComponentImpl primeRetentionFunnelSubComponentImpl;

    private final PrimeRetentionFunnelHotelsModule primeRetentionFunnelHotelsModule;

    private final PrimeRetentionHotelsPresenter.View view;

    private final CoroutineScope coroutineScope;

    private final PrimeRetentionFunnelHotelsSubComponentImpl primeRetentionFunnelHotelsSubComponentImpl = this;

    private PrimeRetentionFunnelHotelsSubComponentImpl(DaggerPrimeComponent primeComponent,
        PrimeRetentionFunnelSubComponentImpl primeRetentionFunnelSubComponentImpl,
        PrimeRetentionFunnelHotelsModule primeRetentionFunnelHotelsModuleParam,
        PrimeRetentionHotelsPresenter.View viewParam, CoroutineScope coroutineScopeParam) {
      this.primeComponent = primeComponent;
      this.primeRetentionFunnelSubComponentImpl = primeRetentionFunnelSubComponentImpl;
      this.primeRetentionFunnelHotelsModule = primeRetentionFunnelHotelsModuleParam;
      this.view = viewParam;
      this.coroutineScope = coroutineScopeParam;
    }

    @Override
    public void inject(PrimeRetentionHotelsFragment fragment) {
      injectPrimeRetentionHotelsFragment(fragment);
    }

    private PrimeRetentionHotelsUiMapper primeRetentionHotelsUiMapper() {
      // Built from the localizable interface and configuration through the module; either being
      // null throws here.
      return PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsUiMapperFactory.providePrimeRetentionHotelsUiMapper(primeRetentionFunnelHotelsModule, Preconditions.checkNotNullFromComponent(primeComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(primeComponent.commonDataComponent.getConfiguration()));
    }

    private StaticRetentionHotelsDataSource staticRetentionHotelsDataSource() {
      // The data source factory receives only the localizable interface from the domain component.
      return PrimeRetentionFunnelHotelsModule_ProvideStaticRetentionHotelsDataSourceFactory.provideStaticRetentionHotelsDataSource(primeRetentionFunnelHotelsModule, Preconditions.checkNotNullFromComponent(primeComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private RetentionHotelsRepository retentionHotelsRepository() {
      // Repository over a newly built static data source; nothing is cached between calls.
      return PrimeRetentionFunnelHotelsModule_ProvideRetentionHotelsRepositoryFactory.provideRetentionHotelsRepository(primeRetentionFunnelHotelsModule, staticRetentionHotelsDataSource());
    }

    private RetentionHotelsInteractor retentionHotelsInteractor() {
      // Interactor over a new repository, so each presenter gets its own data source, repository
      // and interactor.
      return PrimeRetentionFunnelHotelsModule_ProvideRetentionHotelsInteractorFactory.provideRetentionHotelsInteractor(primeRetentionFunnelHotelsModule, retentionHotelsRepository());
    }

    private PrimeRetentionHotelsPresenter primeRetentionHotelsPresenter() {
      // Combines this grandchild's view, scope, mapper and interactor with a tracker taken from
      // the parent funnel component.
      return PrimeRetentionFunnelHotelsModule_ProvidePrimeRetentionHotelsPresenterFactory.providePrimeRetentionHotelsPresenter(primeRetentionFunnelHotelsModule, view, coroutineScope, primeRetentionHotelsUiMapper(), retentionHotelsInteractor(), primeRetentionFunnelSubComponentImpl.primeRetentionTracker());
    }

    private PrimeRetentionHotelsFragment injectPrimeRetentionHotelsFragment(
        PrimeRetentionHotelsFragment instance) {
      PrimeRetentionHotelsFragment_MembersInjector.injectPresenter(instance, primeRetentionHotelsPresenter());
      return instance;
    }
  }

  // Grandchild for the deals call check activity; it builds the same deals interactor chain as the
  // carousel widget but with its own instances.
  public static final class PrimeDealsCallCheckQASubComponentImpl implements PrimeDealsCallCheckQASubComponent {
    private final DaggerPrimeComponent primeComponent;

    private final PrimeQASubComponentImpl primeQASubComponentImpl;

    private final PrimeDealsCallCheckQAModule primeDealsCallCheckQAModule;

    private final PrimeDealsCallCheckQAPresenter.View view;

    private final CoroutineScope coroutineScope;

    private final PrimeDealsCallCheckQASubComponentImpl primeDealsCallCheckQASubComponentImpl = this;

    private PrimeDealsCallCheckQASubComponentImpl(DaggerPrimeComponent primeComponent,
        PrimeQASubComponentImpl primeQASubComponentImpl,
        PrimeDealsCallCheckQAModule primeDealsCallCheckQAModuleParam,
        PrimeDealsCallCheckQAPresenter.View viewParam, CoroutineScope coroutineScopeParam) {
      this.primeComponent = primeComponent;
      this.primeQASubComponentImpl = primeQASubComponentImpl;
      this.primeDealsCallCheckQAModule = primeDealsCallCheckQAModuleParam;
      this.view = viewParam;
      this.coroutineScope = coroutineScopeParam;
    }

    @Override
    public void inject(PrimeDealsCallCheckQAActivity activity) {
      injectPrimeDealsCallCheckQAActivity(activity);
    }

    private PrimeDealsNetController primeDealsNetController() {
      // Same construction as the carousel grandchild's net controller, but a separate instance
      // over the front end client.
      return new PrimeDealsNetController(Preconditions.checkNotNullFromComponent(primeComponent.commonDataComponent.getFrontEndClient()));
    }

    private GetPrimeDealsInteractor getPrimeDealsInteractor() {
      // Wraps the net controller created just above; neither is cached.
      return new GetPrimeDealsInteractor(primeDealsNetController());
    }

    private PrimeDealsCallCheckQAPresenter primeDealsCallCheckQAPresenter() {
      // Presenter takes only the builder's view and scope and a new deals interactor; no mapper or
      // tracker is involved.
      return PrimeDealsCallCheckQAModule_ProvidePrimeDealsCallCheckQAPresenterFactory.providePrimeDealsCallCheckQAPresenter(primeDealsCallCheckQAModule, view, coroutineScope, getPrimeDealsInteractor());
    }

    private PrimeDealsCallCheckQAActivity injectPrimeDealsCallCheckQAActivity(
        PrimeDealsCallCheckQAActivity instance) {
      // Sets the presenter on the given activity; the returned instance is the one passed in.
      PrimeDealsCallCheckQAActivity_MembersInjector.injectPresenter(instance, primeDealsCallCheckQAPresenter());
      return instance;
    }
  }
}
