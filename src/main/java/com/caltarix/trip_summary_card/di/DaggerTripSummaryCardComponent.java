/*
 * Wires the trip summary card's two views to their presenters from five inputs supplied from
 * outside. A caller fills Builder with the traveller interactor, the cart repository and three
 * common components, and build() yields the root. Each of the root's two builder methods opens a
 * subcomponent builder that takes a view. Each subcomponent's inject() assembles a presenter
 * around a CMS provider that wraps the domain component's localizable interface, then sets it on
 * the view. Nothing is cached: every inject() makes a new presenter and CMS provider, and both
 * subcomponents read the root's fields directly.
 */
package com.caltarix.trip_summary_card.di;

import com.caltarix.bookingflow.passenger.interactor.GetTravellersSummaryInfoInteractor;
import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProvider;
import com.caltarix.trip_summary_card.presentation.cms.TripSummaryCmsProviderImpl;
import com.caltarix.trip_summary_card.presentation.presenter.FlightSummaryCardPresenter;
import com.caltarix.trip_summary_card.presentation.presenter.TripSummaryCardToolbarPresenter;
import com.caltarix.trip_summary_card.presentation.view.FlightSummaryCard;
import com.caltarix.trip_summary_card.presentation.view.FlightSummaryCard_MembersInjector;
import com.caltarix.trip_summary_card.presentation.view.TripSummaryCardToolbar;
import com.caltarix.trip_summary_card.presentation.view.TripSummaryCardToolbar_MembersInjector;
import com.caltarix.ui.di.CommonUiComponent;

import dagger.internal.Preconditions;

public final class DaggerTripSummaryCardComponent implements TripSummaryCardComponent {
  /**
   * Kept as given by the builder and handed straight to FlightSummaryCardPresenter; the toolbar
   * path never reads it.
   */
  private final GetTravellersSummaryInfoInteractor travellerInteractorInfo;

  private final ShoppingCartRepository shoppingCartRepository;

  /**
   * Supplies the localizable interface for both CMS providers and the tracker controller for the
   * flight presenter.
   */
  private final CommonDomainComponent commonDomainComponent;

  /**
   * Read only for the Glide image loader injected into FlightSummaryCard.
   */
  private final CommonUiComponent commonUiComponent;

  /**
   * Supplies the date helper and configuration to the flight presenter.
   */
  private final CommonDataComponent commonDataComponent;

  /**
   * Self-reference handed to each subcomponent builder so subcomponents can reach the root's
   * fields.
   */
  private final DaggerTripSummaryCardComponent tripSummaryCardComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that all five
   * arguments are non-null. The parameter order here differs from the builder's setter order, so
   * keep the two argument lists in step when adding an input.
   */
  private DaggerTripSummaryCardComponent(CommonDataComponent commonDataComponentParam,
                                         CommonDomainComponent commonDomainComponentParam, CommonUiComponent commonUiComponentParam,
                                         GetTravellersSummaryInfoInteractor travellerInteractorInfoParam,
                                         ShoppingCartRepository shoppingCartRepositoryParam) {

    this.commonDomainComponent = commonDomainComponentParam;
    this.commonUiComponent = commonUiComponentParam;
    this.commonDataComponent = commonDataComponentParam;
    this.shoppingCartRepository = shoppingCartRepositoryParam;
    this.travellerInteractorInfo = travellerInteractorInfoParam;

  }

  /**
   * Returns a fresh, empty builder on each call; all five setters must run before build().
   */
  public static TripSummaryCardComponent.Builder builder() {
    return new DaggerTripSummaryCardComponent.Builder();
  }

  @Override
  public TripSummaryCardToolbarSubComponent.Builder tripSummaryCardToolbarComponentBuilder() {
    // Each call returns a new builder bound to this root, so every toolbar view gets its own
    // subcomponent.
    return new TripSummaryCardToolbarSubComponentBuilder(tripSummaryCardComponent);
  }

  @Override
  public TripSummaryCardFlightToolbarSubComponent.Builder
      tripSummaryCardFlightToolbarComponentBuilder() {
    return new TripSummaryCardFlightToolbarSubComponentBuilder(tripSummaryCardComponent);
  }

  /**
   * Setters reject null at once with NullPointerException; calling a setter twice keeps the last
   * value.
   */
  public static final class Builder implements TripSummaryCardComponent.Builder {
    private GetTravellersSummaryInfoInteractor travellerInteractorInfo;

    private ShoppingCartRepository shoppingCartRepository;

    private CommonDomainComponent commonDomainComponent;

    private CommonUiComponent commonUiComponent;

    private CommonDataComponent commonDataComponent;

    private Builder() {


    }

    @Override
    public DaggerTripSummaryCardComponent.Builder travellerInteractorInfo(
        GetTravellersSummaryInfoInteractor travellerInteractorInfo) {
      this.travellerInteractorInfo = Preconditions.checkNotNull(travellerInteractorInfo);
      return this;
    }

    @Override
    public DaggerTripSummaryCardComponent.Builder shoppingCartRepository(
        ShoppingCartRepository shoppingCartRepository) {
      this.shoppingCartRepository = Preconditions.checkNotNull(shoppingCartRepository);
      return this;
    }

    @Override
    public DaggerTripSummaryCardComponent.Builder commonDataComponent(
        CommonDataComponent commonDataComponent) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponent);
      return this;
    }

    @Override
    public DaggerTripSummaryCardComponent.Builder commonDomainComponent(
        CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponent);
      return this;
    }

    @Override
    public DaggerTripSummaryCardComponent.Builder commonUiComponent(
        CommonUiComponent commonUiComponent) {
      this.commonUiComponent = Preconditions.checkNotNull(commonUiComponent);
      return this;
    }

    @Override
    public TripSummaryCardComponent build() {
      // Throws IllegalStateException for the first missing input in this order. For example, if
      // only the interactor and the cart repository were set, the error names CommonDataComponent.
      Preconditions.checkBuilderRequirement(travellerInteractorInfo,
          GetTravellersSummaryInfoInteractor.class);
      Preconditions.checkBuilderRequirement(shoppingCartRepository, ShoppingCartRepository.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(commonUiComponent, CommonUiComponent.class);
      return new DaggerTripSummaryCardComponent(commonDataComponent, commonDomainComponent,
          commonUiComponent, travellerInteractorInfo, shoppingCartRepository);
    }
  }

  /**
   * Holds the root and the view until build(); calling build() without view() fails with
   * IllegalStateException.
   */
  public static final class TripSummaryCardToolbarSubComponentBuilder
      implements TripSummaryCardToolbarSubComponent.Builder {
    private final DaggerTripSummaryCardComponent tripSummaryCardComponent;

    private TripSummaryCardToolbarPresenter.View view;

    private TripSummaryCardToolbarSubComponentBuilder(
        DaggerTripSummaryCardComponent tripSummaryCardComponent) {
      this.tripSummaryCardComponent = tripSummaryCardComponent;
    }

    @Override
    public TripSummaryCardToolbarSubComponentBuilder view(
        TripSummaryCardToolbarPresenter.View viewParam) {

      this.view = Preconditions.checkNotNull(viewParam);
      return this;

    }

    @Override
    public TripSummaryCardToolbarSubComponent build() {
      Preconditions.checkBuilderRequirement(view, TripSummaryCardToolbarPresenter.View.class);
      // Each subcomponent gets its own new TripSummaryCardToolbarModule instance.
      return new TripSummaryCardToolbarSubComponentImpl(tripSummaryCardComponent,
          new TripSummaryCardToolbarModule(), view);
    }
  }

  public static final class TripSummaryCardFlightToolbarSubComponentBuilder
      implements TripSummaryCardFlightToolbarSubComponent.Builder {
    private final DaggerTripSummaryCardComponent tripSummaryCardComponent;

    private FlightSummaryCardPresenter.View view;

    private TripSummaryCardFlightToolbarSubComponentBuilder(
        DaggerTripSummaryCardComponent tripSummaryCardComponent) {
      this.tripSummaryCardComponent = tripSummaryCardComponent;
    }

    @Override
    public TripSummaryCardFlightToolbarSubComponentBuilder view(
        FlightSummaryCardPresenter.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public TripSummaryCardFlightToolbarSubComponent build() {
      Preconditions.checkBuilderRequirement(view, FlightSummaryCardPresenter.View.class);
      // Uses the same toolbar module type for the flight card, again with a new instance per
      // build.
      return new TripSummaryCardFlightToolbarSubComponentImpl(tripSummaryCardComponent,
          new TripSummaryCardToolbarModule(), view);
    }
  }

  /**
   * Serves one TripSummaryCardToolbar view; the whole presenter chain is rebuilt on every
   * inject().
   */
  public static final class TripSummaryCardToolbarSubComponentImpl
      implements TripSummaryCardToolbarSubComponent {
    private final TripSummaryCardToolbarModule tripSummaryCardToolbarModule;

    private final DaggerTripSummaryCardComponent tripSummaryCardComponent;

    private final TripSummaryCardToolbarSubComponentImpl tripSummaryCardToolbarSubComponentImpl =
        this;

    private final TripSummaryCardToolbarPresenter.View view;

    private TripSummaryCardToolbarSubComponentImpl(
        DaggerTripSummaryCardComponent tripSummaryCardComponent,
        TripSummaryCardToolbarModule tripSummaryCardToolbarModuleParam,
        TripSummaryCardToolbarPresenter.View viewParam) {

      this.tripSummaryCardComponent = tripSummaryCardComponent;
      this.tripSummaryCardToolbarModule = tripSummaryCardToolbarModuleParam;
      this.view = viewParam;

    }

    /**
     * Wraps the domain component's localizable interface; throws NullPointerException if that
     * component method returns null.
     */
    private TripSummaryCmsProviderImpl tripSummaryCmsProviderImpl() {
      return new TripSummaryCmsProviderImpl(Preconditions.checkNotNullFromComponent(
          tripSummaryCardComponent.commonDomainComponent.getLocalizableInterface()));
    }

    /**
     * Passes the concrete provider through the module, which decides which TripSummaryCmsProvider
     * the presenter receives; a null result from the module throws NullPointerException.
     */
    private TripSummaryCmsProvider tripSummaryCmsProvider() {
      return TripSummaryCardToolbarModule_ProvideTripSummaryCmsProviderFactory
          .provideTripSummaryCmsProvider(tripSummaryCardToolbarModule,
              tripSummaryCmsProviderImpl());
    }

    /**
     * Built from the view given to the subcomponent builder and a newly made CMS provider; the
     * module's provides method creates the final presenter.
     */
    private TripSummaryCardToolbarPresenter tripSummaryCardToolbarPresenter() {
      return TripSummaryCardToolbarModule_ProvideSummaryCardPresenterFactory
          .provideSummaryCardPresenter(tripSummaryCardToolbarModule, view,
              tripSummaryCmsProvider());
    }

    @Override
    public void inject(TripSummaryCardToolbar tripSummaryCardToolbar) {

      injectTripSummaryCardToolbar(tripSummaryCardToolbar);

    }

    /**
     * Sets the presenter field through the view's members injector and returns the same instance.
     */
    private TripSummaryCardToolbar injectTripSummaryCardToolbar(
        TripSummaryCardToolbar instance) {
      TripSummaryCardToolbar_MembersInjector.injectPresenter(instance,
          tripSummaryCardToolbarPresenter());
      return instance;
    }
  }

  /**
   * Serves FlightSummaryCard. Unlike the toolbar, it also draws data, domain and UI dependencies
   * from the root.
   */
  public static final class TripSummaryCardFlightToolbarSubComponentImpl
      implements TripSummaryCardFlightToolbarSubComponent {
    private final TripSummaryCardToolbarModule tripSummaryCardToolbarModule;

    private final FlightSummaryCardPresenter.View view;

    private final DaggerTripSummaryCardComponent tripSummaryCardComponent;

    private final TripSummaryCardFlightToolbarSubComponentImpl
        tripSummaryCardFlightToolbarSubComponentImpl = this;

    private TripSummaryCardFlightToolbarSubComponentImpl(
        DaggerTripSummaryCardComponent tripSummaryCardComponent,
        TripSummaryCardToolbarModule tripSummaryCardToolbarModuleParam,
        FlightSummaryCardPresenter.View viewParam) {

      this.tripSummaryCardComponent = tripSummaryCardComponent;
      this.view = viewParam;
      this.tripSummaryCardToolbarModule = tripSummaryCardToolbarModuleParam;

    }

    private TripSummaryCmsProviderImpl tripSummaryCmsProviderImpl() {
      return new TripSummaryCmsProviderImpl(Preconditions.checkNotNullFromComponent(
          tripSummaryCardComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private TripSummaryCmsProvider tripSummaryCmsProvider() {
      return TripSummaryCardToolbarModule_ProvideTripSummaryCmsProviderFactory
          .provideTripSummaryCmsProvider(tripSummaryCardToolbarModule,
              tripSummaryCmsProviderImpl());
    }

    /**
     * Constructed directly, not through the module. The four component getters are null-checked on
     * every call, while the cart repository and traveller interactor were checked once in the root
     * builder.
     */
    private FlightSummaryCardPresenter flightSummaryCardPresenter() {
      return new FlightSummaryCardPresenter(view, tripSummaryCmsProvider(),
          Preconditions.checkNotNullFromComponent(
              tripSummaryCardComponent.commonDataComponent.getDateHelper()),
          Preconditions.checkNotNullFromComponent(
              tripSummaryCardComponent.commonDomainComponent.getTrackerController()), Preconditions
              .checkNotNullFromComponent(tripSummaryCardComponent.commonDataComponent.getConfiguration()),
          tripSummaryCardComponent.shoppingCartRepository,
          tripSummaryCardComponent.travellerInteractorInfo);
    }

    @Override
    public void inject(FlightSummaryCard flightSummaryCard) {
      injectFlightSummaryCard(flightSummaryCard);
    }

    private FlightSummaryCard injectFlightSummaryCard(FlightSummaryCard instance) {
      // The image loader is set before the presenter is built, so a null loader from the UI
      // component throws before any presenter is created.
      FlightSummaryCard_MembersInjector.injectGlideImageLoader(instance,
          Preconditions.checkNotNullFromComponent(
              tripSummaryCardComponent.commonUiComponent.getGlideImageLoader()));
      FlightSummaryCard_MembersInjector.injectPresenter(instance, flightSummaryCardPresenter());
      return instance;
    }
  }
}
