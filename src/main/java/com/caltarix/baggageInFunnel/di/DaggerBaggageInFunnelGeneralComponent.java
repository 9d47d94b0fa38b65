/*
 * Builds the dependencies for the baggage screens from three shared parent components: the domain,
 * data and UI components. The nested Builder requires all three, and the resulting component hands
 * out one sub-builder per screen. Each sub-builder collects that screen's view and, for most
 * screens, a coroutine scope, checks they were set, and creates a subcomponent that keeps a
 * reference back to this parent. A subcomponent's inject method constructs the presenter and its
 * collaborators at that moment from the parent's shared services and writes them into the screen
 * object. Nothing is cached, so every inject call, and every helper call inside it, creates new
 * instances.
 */
package com.caltarix.baggageInFunnel.di;

import com.caltarix.baggageInFunnel.domain.interactor.BaggagePayloadUseCase;
import com.caltarix.baggageInFunnel.domain.interactor.BaggageUiModelExtractorUseCase;
import com.caltarix.baggageInFunnel.domain.interactor.BaggageWidgetUseCase;
import com.caltarix.baggageInFunnel.presentation.BaggageMerchandisingTooltipPresenter;
import com.caltarix.baggageInFunnel.presentation.mapper.AddBaggageOptionItemMapper;
import com.caltarix.baggageInFunnel.presentation.presenter.AddBagsInFunnelPresenter;
import com.caltarix.baggageInFunnel.presentation.presenter.BaggageWidgetPresenter;
import com.caltarix.baggageInFunnel.presentation.tracker.BagsWidgetTracker;
import com.caltarix.baggageInFunnel.view.AddBagsInFunnelFragment;
import com.caltarix.baggageInFunnel.view.AddBagsInFunnelFragment_MembersInjector;
import com.caltarix.baggageInFunnel.view.BaggageMerchandisingTooltip;
import com.caltarix.baggageInFunnel.view.BaggageMerchandisingTooltip_MembersInjector;
import com.caltarix.baggageInFunnel.view.BaggagePerSectionOptionsFragment;
import com.caltarix.baggageInFunnel.view.BaggagePerSectionOptionsFragment_MembersInjector;
import com.caltarix.baggageInFunnel.view.adapter.AddBaggageOptionsAdapter;
import com.caltarix.baggageInFunnel.view.section.BaggagePerSectionPresenter;
import com.caltarix.baggageInFunnel.view.section.SectionRowView;
import com.caltarix.baggageInFunnel.view.section.SectionRowView_MembersInjector;
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetView;
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetView_MembersInjector;
import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.entities.Market;
import com.caltarix.ui.di.CommonUiComponent;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerBaggageInFunnelGeneralComponent implements BaggageInFunnelGeneralComponent {
  /**
   * Supplies the localizable interface that all four presenters receive. It also supplies the
   * tracker controller, the Prime membership status interactor and the Prime features provider to
   * the presenters that need them.
   */
  private final CommonDomainComponent commonDomainComponent;

  /**
   * Read only by the section-row subcomponent, which takes its image loader from it.
   */
  private final CommonUiComponent commonUiComponent;

  /**
   * Read only for its configuration, from which the fragment and per-section subcomponents derive
   * the current market.
   */
  private final CommonDataComponent commonDataComponent;

  private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent = this;

  /**
   * Private, so only Builder.build() creates instances, and only after it has checked that all
   * three parents were supplied.
   */
  private DaggerBaggageInFunnelGeneralComponent(CommonDomainComponent commonDomainComponent,
      CommonDataComponent commonDataComponent, CommonUiComponent commonUiComponent) {

    this.commonDomainComponent = commonDomainComponent;
    this.commonUiComponent = commonUiComponent;
    this.commonDataComponent = commonDataComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public BaggageInFunnelFragmentSubComponent.Builder fragmentSubComponentBuilder() {
    // Each call returns a new builder, so a view or scope set on one builder is never seen by
    // another. All of them share this parent instance.
    return new BaggageInFunnelFragmentSubComponentBuilder(baggageInFunnelGeneralComponent);
  }

  @Override
  public BaggageTooltipSubComponent.Builder tooltipSubComponentBuilder() {
    // Same pattern as the fragment builder: a new builder holding this parent, waiting for a view
    // and a scope.
    return new BaggageTooltipSubComponentBuilder(baggageInFunnelGeneralComponent);
  }

  @Override
  public BaggageWidgetSubComponent.Builder widgetSubComponent() {
    // Gives a widget builder that needs a view and a scope before build().
    return new BaggageWidgetSubComponentBuilder(baggageInFunnelGeneralComponent);
  }

  @Override
  public BaggagePerSectionComponent.Builder baggagePerSectionComponentBuilder() {
    // The per-section builder asks only for a view.
    return new BaggagePerSectionComponentBuilder(baggageInFunnelGeneralComponent);
  }

  @Override
  public BaggagePreSelectionSectionRowSubComponent.Builder baggagePreSelectionRowComponentBuilder() {
    // The row builder has nothing to set, so build() can be called on it at once.
    return new BaggagePreSelectionSectionRowSubComponentBuilder(baggageInFunnelGeneralComponent);
  }

  /**
   * Both view() and scope() must be called before build(). A null argument fails immediately with
   * NullPointerException, while a setter that was never called makes build() throw
   * IllegalStateException naming the missing type.
   */
  public static final class BaggageInFunnelFragmentSubComponentBuilder implements BaggageInFunnelFragmentSubComponent.Builder {
    private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;

    private CoroutineScope scope;

    private AddBagsInFunnelPresenter.View view;

    private BaggageInFunnelFragmentSubComponentBuilder(
        DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent) {
      this.baggageInFunnelGeneralComponent = baggageInFunnelGeneralComponent;
    }

    @Override
    public BaggageInFunnelFragmentSubComponentBuilder view(AddBagsInFunnelPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaggageInFunnelFragmentSubComponentBuilder scope(CoroutineScope scope) {
      this.scope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public BaggageInFunnelFragmentSubComponent build() {
      // The view is checked before the scope, so when both are missing, the error names
      // AddBagsInFunnelPresenter.View.
      Preconditions.checkBuilderRequirement(view, AddBagsInFunnelPresenter.View.class);
      Preconditions.checkBuilderRequirement(scope, CoroutineScope.class);
      // Every build creates a new BaggageInFunnelFragmentModule, so two fragment subcomponents
      // never share a module instance.
      return new BaggageInFunnelFragmentSubComponentImpl(baggageInFunnelGeneralComponent, new BaggageInFunnelFragmentModule(), view, scope);
    }
  }

  /**
   * Same contract as the fragment builder: a non-null view and scope are both required, and
   * build() adds no module.
   */
  public static final class BaggageTooltipSubComponentBuilder implements BaggageTooltipSubComponent.Builder {
    private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;

    private CoroutineScope scope;

    private BaggageMerchandisingTooltipPresenter.View view;

    private BaggageTooltipSubComponentBuilder(
        DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent) {
      this.baggageInFunnelGeneralComponent = baggageInFunnelGeneralComponent;
    }

    @Override
    public BaggageTooltipSubComponentBuilder view(BaggageMerchandisingTooltipPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaggageTooltipSubComponentBuilder scope(CoroutineScope scope) {
      this.scope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public BaggageTooltipSubComponent build() {
      // The view is checked first, then the scope; the first one left unset ends the build with
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(view, BaggageMerchandisingTooltipPresenter.View.class);
      Preconditions.checkBuilderRequirement(scope, CoroutineScope.class);
      return new BaggageTooltipSubComponentImpl(baggageInFunnelGeneralComponent, view, scope);
    }
  }

  /**
   * Same contract again: the widget presenter needs both a view and a coroutine scope before
   * build() succeeds.
   */
  public static final class BaggageWidgetSubComponentBuilder implements BaggageWidgetSubComponent.Builder {
    private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;

    private CoroutineScope scope;

    private BaggageWidgetPresenter.View view;

    private BaggageWidgetSubComponentBuilder(
        DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent) {
      this.baggageInFunnelGeneralComponent = baggageInFunnelGeneralComponent;
    }

    @Override
    public BaggageWidgetSubComponentBuilder view(BaggageWidgetPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaggageWidgetSubComponentBuilder scope(CoroutineScope scope) {
      this.scope = Preconditions.checkNotNull(scope);
      return this;
    }

    @Override
    public BaggageWidgetSubComponent build() {
      Preconditions.checkBuilderRequirement(view, BaggageWidgetPresenter.View.class);
      Preconditions.checkBuilderRequirement(scope, CoroutineScope.class);
      return new BaggageWidgetSubComponentImpl(baggageInFunnelGeneralComponent, view, scope);
    }
  }

  /**
   * Takes only a view, because the per-section presenter built later is constructed without a
   * coroutine scope.
   */
  public static final class BaggagePerSectionComponentBuilder implements BaggagePerSectionComponent.Builder {
    private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;

    private BaggagePerSectionPresenter.View view;

    private BaggagePerSectionComponentBuilder(
        DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent) {
      this.baggageInFunnelGeneralComponent = baggageInFunnelGeneralComponent;
    }

    @Override
    public BaggagePerSectionComponentBuilder view(BaggagePerSectionPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaggagePerSectionComponent build() {
      Preconditions.checkBuilderRequirement(view, BaggagePerSectionPresenter.View.class);
      // Like the fragment builder, it creates a new module per build for resolving the market.
      return new BaggagePerSectionComponentImpl(baggageInFunnelGeneralComponent, new BaggagePerSectionModule(), view);
    }
  }

  /**
   * Holds only the parent reference, because the row injection draws everything from the UI
   * component.
   */
  public static final class BaggagePreSelectionSectionRowSubComponentBuilder implements BaggagePreSelectionSectionRowSubComponent.Builder {
    private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;

    private BaggagePreSelectionSectionRowSubComponentBuilder(
        DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent) {
      this.baggageInFunnelGeneralComponent = baggageInFunnelGeneralComponent;
    }

    @Override
    public BaggagePreSelectionSectionRowSubComponent build() {
      return new BaggagePreSelectionSectionRowSubComponentImpl(baggageInFunnelGeneralComponent);
    }
  }

  /**
   * Keeps the view and scope from its builder for the lifetime of the subcomponent. Each inject
   * call reuses them for a newly built presenter.
   */
  public static final class BaggageInFunnelFragmentSubComponentImpl implements BaggageInFunnelFragmentSubComponent {
    private final AddBagsInFunnelPresenter.View view;

    private final CoroutineScope scope;

    private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;

    private final BaggageInFunnelFragmentSubComponentImpl baggageInFunnelFragmentSubComponentImpl = this;

    private final BaggageInFunnelFragmentModule baggageInFunnelFragmentModule;

    private BaggageInFunnelFragmentSubComponentImpl(
        DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent,
        BaggageInFunnelFragmentModule baggageInFunnelFragmentModule,
        AddBagsInFunnelPresenter.View view, CoroutineScope scope) {
      this.baggageInFunnelGeneralComponent = baggageInFunnelGeneralComponent;
      this.baggageInFunnelFragmentModule = baggageInFunnelFragmentModule;
      this.view = view;
      this.scope = scope;
    }

    /**
     * Resolves the market anew on every call by passing the data component's configuration to the
     * module's provider. checkNotNullFromComponent throws NullPointerException if the data
     * component returns a null configuration.
     */
    private Market market() {
      return BaggageInFunnelFragmentModule_ProvideCurrentMarketFactory.provideCurrentMarket(baggageInFunnelFragmentModule, Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDataComponent.getConfiguration()));
    }

    /**
     * Every call builds a new mapper around a freshly resolved market.
     */
    private AddBaggageOptionItemMapper addBaggageOptionItemMapper() {
      return new AddBaggageOptionItemMapper(Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.getLocalizableInterface()), market());
    }

    /**
     * Calls addBaggageOptionItemMapper(), so the adapter gets its own mapper, separate from the
     * one the presenter receives.
     */
    private AddBaggageOptionsAdapter addBaggageOptionsAdapter() {
      return new AddBaggageOptionsAdapter(addBaggageOptionItemMapper());
    }

    /**
     * Pulls four services from the domain component, each null-checked as it is fetched, plus a
     * new mapper. The view and scope come last, in the order the presenter's constructor takes
     * them.
     */
    private AddBagsInFunnelPresenter addBagsInFunnelPresenter() {
      return new AddBagsInFunnelPresenter(view, Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.getTrackerController()), Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.getLocalizableInterface()), addBaggageOptionItemMapper(), Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.exposedGetPrimeMembershipStatusInteractor()), Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.getPrimeFeaturesProviderInterface()), scope);
    }

    @Override
    public void inject(AddBagsInFunnelFragment addBagsInFunnelFragment) {
      injectAddBagsInFunnelFragment(addBagsInFunnelFragment);
    }

    private AddBagsInFunnelFragment injectAddBagsInFunnelFragment(
        AddBagsInFunnelFragment instance) {
      // Injects the adapter first, then the presenter. Because of this, one inject call resolves
      // the market twice and creates two distinct mappers: one inside the adapter and one held by
      // the presenter.
      AddBagsInFunnelFragment_MembersInjector.injectAddBaggageOptionsAdapter(instance, addBaggageOptionsAdapter());
      AddBagsInFunnelFragment_MembersInjector.injectPresenter(instance, addBagsInFunnelPresenter());
      return instance;
    }
  }

  /**
   * Keeps the tooltip view and scope for building its presenter. It needs no module, because the
   * tooltip presenter takes no market.
   */
  public static final class BaggageTooltipSubComponentImpl implements BaggageTooltipSubComponent {
    private final BaggageMerchandisingTooltipPresenter.View view;

    private final CoroutineScope scope;

    private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;

    private final BaggageTooltipSubComponentImpl baggageTooltipSubComponentImpl = this;

    private BaggageTooltipSubComponentImpl(
        DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent,
        BaggageMerchandisingTooltipPresenter.View view, CoroutineScope scope) {
      this.baggageInFunnelGeneralComponent = baggageInFunnelGeneralComponent;
      this.view = view;
      this.scope = scope;
    }

    private BaggageMerchandisingTooltipPresenter baggageMerchandisingTooltipPresenter() {
      // The view and scope come first, followed by localization, membership status and tracking
      // from the domain component.
      return new BaggageMerchandisingTooltipPresenter(view, scope, Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.exposedGetPrimeMembershipStatusInteractor()), Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.getTrackerController()));
    }

    @Override
    public void inject(BaggageMerchandisingTooltip baggageMerchandisingTooltip) {
      injectBaggageMerchandisingTooltip(baggageMerchandisingTooltip);
    }

    private BaggageMerchandisingTooltip injectBaggageMerchandisingTooltip(
        BaggageMerchandisingTooltip instance) {
      // Only the presenter is injected, and a new one is built on every inject call.
      BaggageMerchandisingTooltip_MembersInjector.injectPresenter(instance, baggageMerchandisingTooltipPresenter());
      return instance;
    }
  }

  /**
   * Holds the widget view and scope and builds the widget presenter from them together with domain
   * services.
   */
  public static final class BaggageWidgetSubComponentImpl implements BaggageWidgetSubComponent {
    private final BaggageWidgetPresenter.View view;

    private final CoroutineScope scope;

    private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;

    private final BaggageWidgetSubComponentImpl baggageWidgetSubComponentImpl = this;

    private BaggageWidgetSubComponentImpl(
        DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent,
        BaggageWidgetPresenter.View view, CoroutineScope scope) {
      this.baggageInFunnelGeneralComponent = baggageInFunnelGeneralComponent;
      this.view = view;
      this.scope = scope;
    }

    private BagsWidgetTracker bagsWidgetTracker() {
      // A new tracker wraps the shared tracker controller each time a widget presenter is built.
      return new BagsWidgetTracker(Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.getTrackerController()));
    }

    private BaggageWidgetPresenter baggageWidgetPresenter() {
      // The two use cases take no constructor arguments and are created new for each presenter, so
      // no state is shared between widgets.
      return new BaggageWidgetPresenter(view, Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.getPrimeFeaturesProviderInterface()), Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.exposedGetPrimeMembershipStatusInteractor()), scope, bagsWidgetTracker(), new BaggageWidgetUseCase(), new BaggagePayloadUseCase());
    }

    @Override
    public void inject(BaggageWidgetView baggageWidgetView) {
      injectBaggageWidgetView(baggageWidgetView);
    }

    private BaggageWidgetView injectBaggageWidgetView(BaggageWidgetView instance) {
      BaggageWidgetView_MembersInjector.injectPresenter(instance, baggageWidgetPresenter());
      return instance;
    }
  }

  /**
   * Holds the per-section view and the module used to resolve the market; this subcomponent has no
   * coroutine scope.
   */
  public static final class BaggagePerSectionComponentImpl implements BaggagePerSectionComponent {
    private final BaggagePerSectionPresenter.View view;

    private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;

    private final BaggagePerSectionComponentImpl baggagePerSectionComponentImpl = this;

    private final BaggagePerSectionModule baggagePerSectionModule;

    private BaggagePerSectionComponentImpl(
        DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent,
        BaggagePerSectionModule baggagePerSectionModule, BaggagePerSectionPresenter.View view) {
      this.baggageInFunnelGeneralComponent = baggageInFunnelGeneralComponent;
      this.view = view;
      this.baggagePerSectionModule = baggagePerSectionModule;
    }

    private Market market() {
      // Same resolution as the fragment's market(), but through BaggagePerSectionModule's provider
      // and configuration null check.
      return BaggagePerSectionModule_ProvideCurrentMarketFactory.provideCurrentMarket(baggagePerSectionModule, Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDataComponent.getConfiguration()));
    }

    private BaggagePerSectionPresenter baggagePerSectionPresenter() {
      // Unlike the other presenters, it receives the localizable interface before the view, plus
      // new extractor and payload use cases and the resolved market.
      return new BaggagePerSectionPresenter(Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonDomainComponent.getLocalizableInterface()), view, new BaggageUiModelExtractorUseCase(), market(), new BaggagePayloadUseCase());
    }

    @Override
    public void inject(BaggagePerSectionOptionsFragment baggagePerSectionOptionsFragment) {
      injectBaggagePerSectionOptionsFragment(baggagePerSectionOptionsFragment);
    }

    private BaggagePerSectionOptionsFragment injectBaggagePerSectionOptionsFragment(
        BaggagePerSectionOptionsFragment instance) {
      // Each inject call sets a new presenter on the fragment.
      BaggagePerSectionOptionsFragment_MembersInjector.injectPresenter(instance, baggagePerSectionPresenter());
      return instance;
    }
  }

  /**
   * Has no fields other than the parent reference, so every instance behaves the same.
   */
  public static final class BaggagePreSelectionSectionRowSubComponentImpl implements BaggagePreSelectionSectionRowSubComponent {
    private final DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent;

    private final BaggagePreSelectionSectionRowSubComponentImpl baggagePreSelectionSectionRowSubComponentImpl = this;

    private BaggagePreSelectionSectionRowSubComponentImpl(
        DaggerBaggageInFunnelGeneralComponent baggageInFunnelGeneralComponent) {
      this.baggageInFunnelGeneralComponent = baggageInFunnelGeneralComponent;
    }

    @Override
    public void inject(SectionRowView sectionRowView) {
      injectSectionRowView(sectionRowView);
    }

    private SectionRowView injectSectionRowView(SectionRowView instance) {
      // Only the image loader is injected, taken from the UI component. If that component returns
      // null, injection fails with NullPointerException.
      SectionRowView_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNullFromComponent(baggageInFunnelGeneralComponent.commonUiComponent.getGlideImageLoader()));
      return instance;
    }
  }

  /**
   * All three parent components must be supplied. The setters fail fast on null, and build() then
   * checks domain, data and UI in that order, throwing IllegalStateException for the first one
   * left unset.
   */
  public static final class Builder {
    private CommonDomainComponent commonDomainComponent;

    private CommonDataComponent commonDataComponent;

    private CommonUiComponent commonUiComponent;

    private Builder() {
    }

    @Deprecated
    public Builder baggageInFunnelModule(BaggageInFunnelModule baggageInFunnelModule) {
      Preconditions.checkNotNull(baggageInFunnelModule);
      return this;
    }

    public Builder commonDomainComponent(CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponent);
      return this;
    }

    public Builder commonDataComponent(CommonDataComponent commonDataComponent) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponent);
      return this;
    }

    public Builder commonUiComponent(CommonUiComponent commonUiComponent) {
      this.commonUiComponent = Preconditions.checkNotNull(commonUiComponent);
      return this;
    }

    public BaggageInFunnelGeneralComponent build() {
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      Preconditions.checkBuilderRequirement(commonUiComponent, CommonUiComponent.class);
      // The constructor takes the data component before the UI component, which is not the order
      // in which the fields are declared.
      return new DaggerBaggageInFunnelGeneralComponent(commonDomainComponent, commonDataComponent, commonUiComponent);
    }
  }
}
