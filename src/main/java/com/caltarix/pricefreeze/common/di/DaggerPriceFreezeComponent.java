/*
 * Dagger component that wires the price freeze feature on top of two parent components. It takes
 * the front-end ApolloClient, A/B test controller and date helper from CommonDataComponent, and
 * localization plus the main and IO dispatchers from CommonDomainComponent. The Builder requires
 * both parents before build(), and the constructor then wraps the two data-layer getters in
 * providers. summarySubcomponentBuilder() yields summary subcomponents. Each one caches its net
 * controller, repositories and summary interactor, and builds a new presenter with new mappers
 * every time inject() is called on a PriceFreezeSummaryView.
 */
package com.caltarix.pricefreeze.common.di;

import com.apollographql.apollo3.ApolloClient;
import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.data.ab.ABTestController;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.entities.mytrips.usecase.GetPriceFreezeItineraryByIdInteractor;
import com.caltarix.pricefreeze.common.data.PriceFreezeNetController;
import com.caltarix.pricefreeze.common.data.mapper.PriceFreezeProductMapper;
import com.caltarix.pricefreeze.common.domain.PriceFreezeRepository;
import com.caltarix.pricefreeze.summary.data.PriceFreezeSummaryRepository;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummaryModule;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummaryModule_ProvideGetPriceFreezeItineraryByIdInteractorFactory;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummaryModule_ProvideGetPriceFreezeSummaryDateInteractorFactory;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummaryModule_ProvidePriceFreezeNetControllerFactory;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummaryModule_ProvidePriceFreezeProductMapperFactory;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummaryModule_ProvidePriceFreezeRepositoryFactory;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummaryModule_ProvidePriceFreezeSummaryHeaderUiMapperFactory;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummaryModule_ProvidePriceFreezeSummaryInteractorsFactory;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummaryModule_ProvidePriceFreezeSummaryRepositoryFactory;
import com.caltarix.pricefreeze.summary.di.PriceFreezeSummarySubComponent;
import com.caltarix.pricefreeze.summary.domain.usecase.GetPriceFreezeSummaryDataInteractor;
import com.caltarix.pricefreeze.summary.presentation.PriceFreezeSummaryHeaderUiMapper;
import com.caltarix.pricefreeze.summary.presentation.model.PriceFreezeSummaryInteractors;
import com.caltarix.pricefreeze.summary.presentation.view.PriceFreezeSummaryPresenter;
import com.caltarix.pricefreeze.summary.presentation.view.PriceFreezeSummaryView;
import com.caltarix.pricefreeze.summary.presentation.view.PriceFreezeSummaryView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPriceFreezeComponent implements PriceFreezeComponent {
  /**
   * Parent components are kept so the summary subcomponent can call their getters each time it
   * builds a presenter or mapper.
   */
  private final CommonDomainComponent commonDomainComponent;

  private final CommonDataComponent commonDataComponent;

  /**
   * Self-reference passed to subcomponent builders so they can reach this component's parents and
   * providers.
   */
  private final DaggerPriceFreezeComponent priceFreezeComponent = this;

  /**
   * Provider adapters over CommonDataComponent, created once in initialize(). Each get() calls the
   * parent getter again and null-checks the result.
   */
  private Provider<ApolloClient> getFrontEndClientProvider;

  private Provider<ABTestController> getAbTestControllerProvider;

  /**
   * Private: instances come only from Builder.build(), which has already rejected missing parents.
   */
  private DaggerPriceFreezeComponent(CommonDomainComponent commonDomainComponentParam,
      CommonDataComponent commonDataComponentParam) {
    this.commonDomainComponent = commonDomainComponentParam;
    this.commonDataComponent = commonDataComponentParam;

    // The providers must exist before any subcomponent is created, because the subcomponent's
    // initialize() reads these fields directly.
    initialize(commonDomainComponentParam, commonDataComponentParam);

  }

  /**
   * Entry point: set both parent components, then call build().
   */
  public static PriceFreezeComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final CommonDomainComponent commonDomainComponentParam,
      final CommonDataComponent commonDataComponentParam) {
    this.getFrontEndClientProvider = new com_caltarix_data_di_CommonDataComponent_getFrontEndClient(commonDataComponentParam);
    this.getAbTestControllerProvider = new com_caltarix_data_di_CommonDataComponent_getAbTestController(commonDataComponentParam);
  }

  @Override
  public PriceFreezeSummarySubComponent.Builder summarySubcomponentBuilder() {
    // Each call returns a new builder, and each build() on it returns a new subcomponent with its
    // own module and cached providers. Separate subcomponents share only this component's two
    // uncached providers.
    return new PriceFreezeSummarySubComponentBuilder(priceFreezeComponent);
  }

  /**
   * Exposes CommonDataComponent.getFrontEndClient() as a Provider. The result is not cached, so
   * every get() asks the parent again.
   */
  public static final class com_caltarix_data_di_CommonDataComponent_getFrontEndClient implements Provider<ApolloClient> {
    private final CommonDataComponent commonDataComponent;

    public com_caltarix_data_di_CommonDataComponent_getFrontEndClient(CommonDataComponent commonDataComponent) {
      this.commonDataComponent = commonDataComponent;
    }

    @Override
    public ApolloClient get() {
      // Throws a NullPointerException if the parent returns null, so a null client is never
      // injected.
      return Preconditions.checkNotNullFromComponent(commonDataComponent.getFrontEndClient());
    }
  }

  /**
   * Same adapter pattern for the A/B test controller: no caching, and the result is null-checked
   * on each get().
   */
  public static final class com_caltarix_data_di_CommonDataComponent_getAbTestController implements Provider<ABTestController> {
    private final CommonDataComponent commonDataComponent;

    public com_caltarix_data_di_CommonDataComponent_getAbTestController(CommonDataComponent commonDataComponent) {
      this.commonDataComponent = commonDataComponent;
    }

    @Override
    public ABTestController get() {
      return Preconditions.checkNotNullFromComponent(commonDataComponent.getAbTestController());
    }
  }

  /**
   * Builder for the summary subcomponent. It takes no inputs and always supplies a new
   * PriceFreezeSummaryModule.
   */
  public static final class PriceFreezeSummarySubComponentBuilder implements PriceFreezeSummarySubComponent.Builder {
    private final DaggerPriceFreezeComponent priceFreezeComponent;

    private PriceFreezeSummarySubComponentBuilder(DaggerPriceFreezeComponent priceFreezeComponent) {
      this.priceFreezeComponent = priceFreezeComponent;
    }

    @Override
    public PriceFreezeSummarySubComponent build() {
      return new PriceFreezeSummarySubComponentImpl(priceFreezeComponent, new PriceFreezeSummaryModule());
    }
  }

  /**
   * Object graph for the summary screen. It caches one net controller, price freeze repository,
   * summary repository and summary data interactor per instance, while its mappers, interactor
   * wrappers and presenter are built fresh on every call.
   */
  public static final class PriceFreezeSummarySubComponentImpl implements PriceFreezeSummarySubComponent {
    private final DaggerPriceFreezeComponent priceFreezeComponent;

    private final PriceFreezeSummaryModule priceFreezeSummaryModule;

    private final PriceFreezeSummarySubComponentImpl priceFreezeSummarySubComponentImpl = this;

    /**
     * Assigned in initialize(). DoubleCheck makes each one build its object at most once per
     * subcomponent, on the first get().
     */
    private Provider<PriceFreezeNetController> providePriceFreezeNetControllerProvider;

    private Provider<PriceFreezeRepository> providePriceFreezeRepositoryProvider;

    private Provider<PriceFreezeSummaryRepository> providePriceFreezeSummaryRepositoryProvider;

    private Provider<GetPriceFreezeSummaryDataInteractor> provideGetPriceFreezeSummaryDateInteractorProvider;

    private PriceFreezeSummarySubComponentImpl(DaggerPriceFreezeComponent priceFreezeComponent,
        PriceFreezeSummaryModule priceFreezeSummaryModuleParam) {
      this.priceFreezeComponent = priceFreezeComponent;
      this.priceFreezeSummaryModule = priceFreezeSummaryModuleParam;
      initialize(priceFreezeSummaryModuleParam);

    }

    /**
     * Returns a new wrapper on each call, but every wrapper holds the same cached summary data
     * interactor.
     */
    private PriceFreezeSummaryInteractors priceFreezeSummaryInteractors() {
      return PriceFreezeSummaryModule_ProvidePriceFreezeSummaryInteractorsFactory.providePriceFreezeSummaryInteractors(priceFreezeSummaryModule, provideGetPriceFreezeSummaryDateInteractorProvider.get());
    }

    private PriceFreezeProductMapper priceFreezeProductMapper() {
      // Built anew on every call from the parents' localizable interface and date helper, each of
      // which is null-checked.
      return PriceFreezeSummaryModule_ProvidePriceFreezeProductMapperFactory.providePriceFreezeProductMapper(priceFreezeSummaryModule, Preconditions.checkNotNullFromComponent(priceFreezeComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(priceFreezeComponent.commonDataComponent.getDateHelper()));
    }

    private GetPriceFreezeItineraryByIdInteractor getPriceFreezeItineraryByIdInteractor() {
      // Pairs the cached price freeze repository with a newly built product mapper.
      return PriceFreezeSummaryModule_ProvideGetPriceFreezeItineraryByIdInteractorFactory.provideGetPriceFreezeItineraryByIdInteractor(priceFreezeSummaryModule, providePriceFreezeRepositoryProvider.get(), priceFreezeProductMapper());
    }

    private PriceFreezeSummaryHeaderUiMapper priceFreezeSummaryHeaderUiMapper() {
      // Like the product mapper, a new header mapper is built per call from the same two
      // null-checked parent dependencies.
      return PriceFreezeSummaryModule_ProvidePriceFreezeSummaryHeaderUiMapperFactory.providePriceFreezeSummaryHeaderUiMapper(priceFreezeSummaryModule, Preconditions.checkNotNullFromComponent(priceFreezeComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(priceFreezeComponent.commonDataComponent.getDateHelper()));
    }

    private PriceFreezeSummaryPresenter priceFreezeSummaryPresenter() {
      // Runs once per inject(). Each injection gets its own presenter, mappers and interactor
      // wrappers, while the repositories and summary interactor beneath them are shared by all
      // injections from the same subcomponent. Arguments are evaluated left to right, so the
      // dispatchers are fetched and checked first.
      return new PriceFreezeSummaryPresenter(Preconditions.checkNotNullFromComponent(priceFreezeComponent.commonDomainComponent.getMainDispatcher()), Preconditions.checkNotNullFromComponent(priceFreezeComponent.commonDomainComponent.getIoDispatcher()), priceFreezeSummaryInteractors(), getPriceFreezeItineraryByIdInteractor(), priceFreezeSummaryHeaderUiMapper());
    }

    /**
     * Order matters. The repository provider captures the net controller provider, and the summary
     * interactor provider captures the summary repository provider, so each provider must be
     * assigned before the one that uses it, or a null reference would be captured.
     */
    private void initialize(final PriceFreezeSummaryModule priceFreezeSummaryModuleParam) {
      // Uses the parent component's uncached front-end client provider; DoubleCheck caches the
      // resulting net controller, so later requests reuse it.
      this.providePriceFreezeNetControllerProvider = DoubleCheck.provider(PriceFreezeSummaryModule_ProvidePriceFreezeNetControllerFactory.create(priceFreezeSummaryModuleParam, priceFreezeComponent.getFrontEndClientProvider));
      this.providePriceFreezeRepositoryProvider = DoubleCheck.provider(PriceFreezeSummaryModule_ProvidePriceFreezeRepositoryFactory.create(priceFreezeSummaryModuleParam, providePriceFreezeNetControllerProvider, priceFreezeComponent.getAbTestControllerProvider));
      // The summary repository needs only the module, with no parent dependencies.
      this.providePriceFreezeSummaryRepositoryProvider = DoubleCheck.provider(PriceFreezeSummaryModule_ProvidePriceFreezeSummaryRepositoryFactory.create(priceFreezeSummaryModuleParam));
      this.provideGetPriceFreezeSummaryDateInteractorProvider = DoubleCheck.provider(PriceFreezeSummaryModule_ProvideGetPriceFreezeSummaryDateInteractorFactory.create(priceFreezeSummaryModuleParam, providePriceFreezeSummaryRepositoryProvider));
    }

    @Override
    public void inject(PriceFreezeSummaryView priceFreezeSummaryView) {
      injectPriceFreezeSummaryView(priceFreezeSummaryView);
    }

    /**
     * Each call assigns a newly built presenter to the view, so injecting the same view twice
     * gives it a different presenter.
     */
    private PriceFreezeSummaryView injectPriceFreezeSummaryView(PriceFreezeSummaryView instance) {
      PriceFreezeSummaryView_MembersInjector.injectPresenter(instance, priceFreezeSummaryPresenter());
      return instance;
    }
  }

  /**
   * Collects the two required parents. The setters reject null at once and return the builder for
   * chaining.
   */
  public static final class Builder implements PriceFreezeComponent.Builder {
    private CommonDomainComponent commonDomainComponent;

    private CommonDataComponent commonDataComponent;

    private Builder() {
    }

    @Override
    public Builder commonDomainComponent(CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponent);
      return this;
    }

    @Override
    public Builder commonDataComponent(CommonDataComponent commonDataComponent) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponent);
      return this;
    }

    @Override
    public PriceFreezeComponent build() {
      // Throws an IllegalStateException if either parent was never set, before any provider is
      // built.
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      return new DaggerPriceFreezeComponent(commonDomainComponent, commonDataComponent);
    }
  }
}
