/*
 * Generated Dagger implementation of the card form component. The root holds the shared domain and
 * data components and wraps two data-component getters as providers. Each call to a subcomponent
 * builder returns a builder that, once it has a view, yields a subcomponent bound to this root.
 * The form subcomponent keeps memoized providers for the BIN net controller, local data source,
 * repository, interactor and validator map. On each inject it creates a new presenter from them
 * plus services from the shared components. The flip-card subcomponent builds its presenter on
 * each inject and caches nothing.
 */
package com.caltarix.credit_card_form.di;

import com.caltarix.credit_card_form.data.CheckBinLocalDataSource;
import com.caltarix.credit_card_form.data.datasource.CheckBinNetController;
import com.caltarix.credit_card_form.domain.data.CheckBinRepository;
import com.caltarix.credit_card_form.domain.interactor.CheckBinInteractor;
import com.caltarix.credit_card_form.domain.validators.CardFieldValidator;
import com.caltarix.credit_card_form.domain.validators.CardFieldValidatorType;
import com.caltarix.credit_card_form.presentation.flip_card.FlipCardPresenter;
import com.caltarix.credit_card_form.presentation.flip_card.FlipCardView;
import com.caltarix.credit_card_form.presentation.flip_card.FlipCardView_MembersInjector;
import com.caltarix.credit_card_form.presentation.presenter.CreditCardFormPresenter;
import com.caltarix.credit_card_form.presentation.view.CreditCardFormView;
import com.caltarix.credit_card_form.presentation.view.CreditCardFormView_MembersInjector;
import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.data.net.provider.ServiceProvider;
import com.caltarix.domain.core.net.HeaderHelperInterface;
import com.caltarix.domain.di.common.CommonDomainComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

public final class DaggerCreditCardFormComponent implements CreditCardFormComponent {
  private final CommonDomainComponent commonDomainComponent;

  private final CommonDataComponent commonDataComponent;

  /**
   * Self-reference passed to nested builders and subcomponents so they can reach the shared
   * components and providers.
   */
  private final DaggerCreditCardFormComponent creditCardFormComponent = this;

  /**
   * Set once in initialize and not memoized, so every get calls through to the data component.
   */
  private Provider<ServiceProvider> getServiceProvider;

  private Provider<HeaderHelperInterface> getHeaderHelperProvider;

  private DaggerCreditCardFormComponent(CommonDomainComponent commonDomainComponentParam,
      CommonDataComponent commonDataComponentParam) {
    this.commonDomainComponent = commonDomainComponentParam;
    this.commonDataComponent = commonDataComponentParam;

    // initialize reads only the parameters, but it must finish before any subcomponent is built,
    // because subcomponents read these provider fields when they initialize.
    initialize(commonDomainComponentParam, commonDataComponentParam);
  }

  public static CreditCardFormComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final CommonDomainComponent commonDomainComponentParam,
      final CommonDataComponent commonDataComponentParam) {
    this.getServiceProvider = new com_caltarix_data_di_CommonDataComponent_getServiceProvider(commonDataComponentParam);
    this.getHeaderHelperProvider = new com_caltarix_data_di_CommonDataComponent_getHeaderHelper(commonDataComponentParam);
  }

  @Override
  public CreditCardFormSubComponent.Builder creditCardFormSubComponentBuilder() {
    return new CreditCardFormSubComponentBuilder(creditCardFormComponent);
  }

  /**
   * Each call returns a new builder, and the view must be set on it before build.
   */
  @Override
  public FlipCardSubComponent.Builder flipCardSubComponentBuilder() {
    return new FlipCardSubComponentBuilder(creditCardFormComponent);
  }

  /**
   * Adapts the data component's getter to a Provider so factories can take it; a null from the
   * getter becomes NullPointerException.
   */
  public static final class com_caltarix_data_di_CommonDataComponent_getServiceProvider implements Provider<ServiceProvider> {
    private final CommonDataComponent commonDataComponent;

    public com_caltarix_data_di_CommonDataComponent_getServiceProvider(CommonDataComponent commonDataComponent) {
      this.commonDataComponent = commonDataComponent;
    }

    @Override
    public ServiceProvider get() {
      return Preconditions.checkNotNullFromComponent(commonDataComponent.getServiceProvider());
    }
  }

  /**
   * Same adapter for the header helper getter, with the same null check.
   */
  public static final class com_caltarix_data_di_CommonDataComponent_getHeaderHelper implements Provider<HeaderHelperInterface> {
    private final CommonDataComponent commonDataComponent;

    public com_caltarix_data_di_CommonDataComponent_getHeaderHelper(CommonDataComponent commonDataComponent) {
      this.commonDataComponent = commonDataComponent;
    }

    @Override
    public HeaderHelperInterface get() {
      return Preconditions.checkNotNullFromComponent(commonDataComponent.getHeaderHelper());
    }
  }

  /**
   * Collects the flip-card view; each build makes a new subcomponent that shares this root.
   */
  public static final class FlipCardSubComponentBuilder implements FlipCardSubComponent.Builder {
    private final DaggerCreditCardFormComponent creditCardFormComponent;

    private FlipCardPresenter.View view;

    private FlipCardSubComponentBuilder(DaggerCreditCardFormComponent creditCardFormComponent) {
      this.creditCardFormComponent = creditCardFormComponent;
    }

    @Override
    public FlipCardSubComponentBuilder view(FlipCardPresenter.View view) {
      // A null view fails here with NullPointerException, at this call rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FlipCardSubComponent build() {
      // If view was never called, build throws IllegalStateException naming the missing view type.
      Preconditions.checkBuilderRequirement(view, FlipCardPresenter.View.class);
      return new FlipCardSubComponentImpl(creditCardFormComponent, view);
    }
  }

  public static final class CreditCardFormSubComponentBuilder implements CreditCardFormSubComponent.Builder {
    private final DaggerCreditCardFormComponent creditCardFormComponent;

    private CreditCardFormPresenter.View view;

    private CreditCardFormSubComponentBuilder(DaggerCreditCardFormComponent creditCardFormComponent) {
      this.creditCardFormComponent = creditCardFormComponent;
    }

    @Override
    public CreditCardFormSubComponentBuilder view(CreditCardFormPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CreditCardFormSubComponent build() {
      Preconditions.checkBuilderRequirement(view, CreditCardFormPresenter.View.class);
      // A new module instance on each build means each form subcomponent gets its own set of
      // memoized BIN objects and validators.
      return new CreditCardFormSubComponentImpl(creditCardFormComponent, new CreditCardFormSubModule(), view);
    }
  }

  public static final class FlipCardSubComponentImpl implements FlipCardSubComponent {
    private final DaggerCreditCardFormComponent creditCardFormComponent;

    private final FlipCardPresenter.View view;

    private final FlipCardSubComponentImpl flipCardSubComponentImpl = this;

    private FlipCardSubComponentImpl(DaggerCreditCardFormComponent creditCardFormComponent,
        FlipCardPresenter.View viewParam) {
      this.creditCardFormComponent = creditCardFormComponent;
      this.view = viewParam;
    }

    /**
     * Nothing is cached, so every inject creates a new presenter. It reads a controller from the
     * data component and the localizable interface from the domain component, and throws
     * NullPointerException if either getter returns null.
     */
    private FlipCardPresenter flipCardPresenter() {
      return new FlipCardPresenter(view, Preconditions.checkNotNullFromComponent(creditCardFormComponent.commonDataComponent.getCrashlyticsController()), Preconditions.checkNotNullFromComponent(creditCardFormComponent.commonDomainComponent.getLocalizableInterface()));
    }

    /**
     * Every call builds a new presenter, so injecting the same view twice gives it a different
     * presenter instance.
     */
    @Override
    public void inject(FlipCardView view) {
      injectFlipCardView(view);
    }

    /**
     * Sets the presenter on the given view and returns that view; the presenter is the only member
     * filled here.
     */
    private FlipCardView injectFlipCardView(FlipCardView instance) {
      FlipCardView_MembersInjector.injectPresenter(instance, flipCardPresenter());
      return instance;
    }
  }

  public static final class CreditCardFormSubComponentImpl implements CreditCardFormSubComponent {
    private final DaggerCreditCardFormComponent creditCardFormComponent;

    private final CreditCardFormPresenter.View view;

    private final CreditCardFormSubComponentImpl creditCardFormSubComponentImpl = this;

    /**
     * These five are assigned in initialize and wrapped in DoubleCheck. Each yields one instance
     * per subcomponent, created on the first get and reused by later injections.
     */
    private Provider<CheckBinNetController> provideCheckBinNetControllerProvider;

    private Provider<CheckBinLocalDataSource> provideCheckBinLocalDataSourceProvider;

    private Provider<CheckBinRepository> provideCheckBinRepositoryProvider;

    private Provider<CheckBinInteractor> provideCheckBinInteractorProvider;

    private Provider<HashMap<CardFieldValidatorType, CardFieldValidator>> provideValidatorsProvider;

    private CreditCardFormSubComponentImpl(DaggerCreditCardFormComponent creditCardFormComponent,
        CreditCardFormSubModule creditCardFormSubModuleParam,
        CreditCardFormPresenter.View viewParam) {
      this.creditCardFormComponent = creditCardFormComponent;
      this.view = viewParam;

      initialize(creditCardFormSubModuleParam, viewParam);
    }

    /**
     * Builds a new presenter on each call, but the interactor and validator map come from memoized
     * providers, so two views injected by one subcomponent share them. The arguments are passed in
     * this order: view, localizable interface, async executor, interactor, validators.
     */
    private CreditCardFormPresenter creditCardFormPresenter() {
      return new CreditCardFormPresenter(view, Preconditions.checkNotNullFromComponent(creditCardFormComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(creditCardFormComponent.commonDomainComponent.getAsyncExecutor()), provideCheckBinInteractorProvider.get(), provideValidatorsProvider.get());
    }

    private void initialize(final CreditCardFormSubModule creditCardFormSubModuleParam,
        final CreditCardFormPresenter.View viewParam) {
      // Order matters here. create stores the provider fields as they are when it is called, so
      // the net controller and local data source must be assigned before the repository line, and
      // the repository before the interactor; otherwise those factories would capture null.
      this.provideCheckBinNetControllerProvider = DoubleCheck.provider(CreditCardFormSubModule_ProvideCheckBinNetControllerFactory.create(creditCardFormSubModuleParam, creditCardFormComponent.getServiceProvider, creditCardFormComponent.getHeaderHelperProvider));
      this.provideCheckBinLocalDataSourceProvider = DoubleCheck.provider(CreditCardFormSubModule_ProvideCheckBinLocalDataSourceFactory.create(creditCardFormSubModuleParam));
      this.provideCheckBinRepositoryProvider = DoubleCheck.provider(CreditCardFormSubModule_ProvideCheckBinRepositoryFactory.create(creditCardFormSubModuleParam, provideCheckBinNetControllerProvider, provideCheckBinLocalDataSourceProvider));
      // Example: the first interactor get asks for the repository, which gets the controller
      // (calling the data component's two getters) and then the local data source. Later gets
      // return the cached interactor without touching any of them.
      this.provideCheckBinInteractorProvider = DoubleCheck.provider(CreditCardFormSubModule_ProvideCheckBinInteractorFactory.create(creditCardFormSubModuleParam, provideCheckBinRepositoryProvider));
      this.provideValidatorsProvider = DoubleCheck.provider(CreditCardFormSubModule_ProvideValidatorsFactory.create(creditCardFormSubModuleParam));
    }

    @Override
    public void inject(CreditCardFormView view) {
      injectCreditCardFormView(view);
    }

    private CreditCardFormView injectCreditCardFormView(CreditCardFormView instance) {
      CreditCardFormView_MembersInjector.injectPresenter(instance, creditCardFormPresenter());
      // After the presenter is set, the tracker is fetched from the domain component on every
      // inject; a null tracker throws NullPointerException.
      CreditCardFormView_MembersInjector.injectTracker(instance, Preconditions.checkNotNullFromComponent(creditCardFormComponent.commonDomainComponent.getTrackerController()));
      return instance;
    }
  }

  /**
   * Both shared components are required. The setters reject null at once, and build rejects any
   * component left unset.
   */
  public static final class Builder implements CreditCardFormComponent.Builder {
    private CommonDomainComponent commonDomainComponent;

    private CommonDataComponent commonDataComponent;

    private Builder() {
    }

    @Override
    public Builder commonDomainComponent(CommonDomainComponent commonDomainComponentParam) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponentParam);
      return this;
    }

    @Override
    public Builder commonDataComponent(CommonDataComponent commonDataComponentParam) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponentParam);
      return this;
    }

    @Override
    public CreditCardFormComponent build() {
      // The domain component is checked first, so if neither is set the error names
      // CommonDomainComponent.
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      return new DaggerCreditCardFormComponent(commonDomainComponent, commonDataComponent);
    }
  }
}
