/*
 * Builds the payment-method object graph: a root component keeps four values supplied through its
 * builder and hands out three sub-component builders, each of which injects a presenter into one
 * view type. Sub-components hold a reference to the root and read its fields, its market() helper
 * and its providers directly. Every builder has to receive all of its values before build(), or
 * Dagger's builder check throws. Presenters and mappers are created afresh on each inject call.
 * The Activity-bound controllers in the add-form and payment-form sub-components are memoised once
 * per sub-component instance through DoubleCheck.
 */
package com.caltarix.payment_methods.di;

import android.app.Activity;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.common.tracking.TrackerController;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.navigation.Page;
import com.caltarix.domain.payment.GooglePayController;
import com.caltarix.domain.payment.interactors.ObfuscateCreditCardInteractor;
import com.caltarix.domain.payment.interactors.RetrieveCreditCardsInteractor;
import com.caltarix.domain.payment.interactors.TrackIfUserIsReadyToPayWithGooglePayInteractor;
import com.caltarix.domain.payment.repository.CreditCardsRepository;
import com.caltarix.domain.resources.ResourcesController;
import com.caltarix.payment_methods.domain.interactor.OrderCreditCardsByLastUsageInteractor;
import com.caltarix.payment_methods.presentation.mapper.NewPaymentMethodMapper;
import com.caltarix.payment_methods.presentation.model.CreditCardForm;
import com.caltarix.payment_methods.presentation.presenter.NewAddPaymentMethodFormPresenter;
import com.caltarix.payment_methods.presentation.presenter.NewPaymentFormWidgetPresenter;
import com.caltarix.payment_methods.presentation.presenter.NewSavedPaymentMethodFormPresenter;
import com.caltarix.payment_methods.presentation.view.NewAddPaymentMethodFormView;
import com.caltarix.payment_methods.presentation.view.NewAddPaymentMethodFormView_MembersInjector;
import com.caltarix.payment_methods.presentation.view.NewPaymentFormWidget;
import com.caltarix.payment_methods.presentation.view.NewPaymentFormWidget_MembersInjector;
import com.caltarix.payment_methods.presentation.view.NewSavedPaymentMethodFormView;
import com.caltarix.payment_methods.presentation.view.NewSavedPaymentMethodFormView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class DaggerPaymentMethodComponent implements PaymentMethodComponent {
  /**
   * Kept as a plain field because retrieveCreditCardsInteractor() wraps it directly for each
   * payment-form injection; it is not reached through a provider.
   */
  private final CreditCardsRepository creditCardsRepository;

  private final CommonDataComponent commonDataComponent;

  private final PaymentMethodModule paymentMethodModule;

  private final CommonDomainComponent commonDomainComponent;

  /**
   * Passed to each sub-component builder so that every sub-component reads this same root's fields
   * and providers.
   */
  private final DaggerPaymentMethodComponent paymentMethodComponent = this;

  /**
   * Wraps the supplied Activity-to-Page function so the add-form sub-component can pass it,
   * together with its own Activity provider, to the form page factory.
   */
  private Provider<Function1<? super Activity, ? extends Page<CreditCardForm>>> creditCardFormPageProvider;

  private Provider<Configuration> getConfigurationProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the configuration provider again and derives a
   * new Market.
   */
  private Provider<Market> provideMarketProvider;

  private Provider<TrackerController> getTrackerControllerProvider;

  private DaggerPaymentMethodComponent(PaymentMethodModule paymentMethodModuleParam,
      CommonDataComponent commonDataComponentParam, CommonDomainComponent commonDomainComponentParam,
      Function1<? super Activity, ? extends Page<CreditCardForm>> creditCardFormPageParam,
      CreditCardsRepository creditCardsRepositoryParam) {

    this.commonDomainComponent = commonDomainComponentParam;
    this.paymentMethodModule = paymentMethodModuleParam;
    this.commonDataComponent = commonDataComponentParam;
    this.creditCardsRepository = creditCardsRepositoryParam;
    initialize(paymentMethodModuleParam, commonDataComponentParam, commonDomainComponentParam, creditCardFormPageParam, creditCardsRepositoryParam);

  }

  /**
   * Derives a fresh Market on every call from the data component's current configuration. A null
   * configuration fails here with NullPointerException through checkNotNullFromComponent, before
   * the module is ever reached. Both NewPaymentMethodMapper builders call this.
   */
  private Market market() {
    return PaymentMethodModule_ProvideMarketFactory.provideMarket(paymentMethodModule, Preconditions.checkNotNullFromComponent(commonDataComponent.getConfiguration()));
  }

  public static PaymentMethodComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PaymentMethodModule paymentMethodModuleParam,
      final CommonDataComponent commonDataComponentParam,
      final CommonDomainComponent commonDomainComponentParam,
      final Function1<? super Activity, ? extends Page<CreditCardForm>> creditCardFormPageParam,
      final CreditCardsRepository creditCardsRepositoryParam) {
    this.creditCardFormPageProvider = InstanceFactory.create(creditCardFormPageParam);
    // Adapters that query the parent components again on every get(), so nothing from the common
    // components is cached at this level.
    this.getTrackerControllerProvider = new com_caltarix_domain_di_common_CommonDomainComponent_getTrackerController(commonDomainComponentParam);
    this.getConfigurationProvider = new com_caltarix_data_di_CommonDataComponent_getConfiguration(commonDataComponentParam);
    // Chained to the configuration adapter above, so the market is computed only when a
    // sub-component's resources controller first resolves it.
    this.provideMarketProvider = PaymentMethodModule_ProvideMarketFactory.create(paymentMethodModuleParam, getConfigurationProvider);

  }

  /**
   * Each call returns a new builder, so every sub-component built from it gets its own memoised
   * controllers; they are not shared between sub-components.
   */
  @Override
  public PaymentMethodNewAddFormSubComponent.Builder paymentMethodNewAddFormSubcomponentBuilder()
   {
    return new PaymentMethodNewAddFormSubComponentBuilder(paymentMethodComponent);
  }

  @Override
  public PaymentMethodNewSavedFormSubComponent.Builder paymentMethodNewSavedFormSubcomponentBuilder()
   {
    return new PaymentMethodNewSavedFormSubComponentBuilder(paymentMethodComponent);
  }

  @Override
  public PaymentMethodNewPaymentFormSubComponent.Builder paymentMethodNewFormSubcomponentBuilder()
   {
    return new PaymentMethodNewPaymentFormSubComponentBuilder(paymentMethodComponent);
  }

  /**
   * All four setters must be called before build(), because none of the values has a default.
   */
  public static final class Builder implements PaymentMethodComponent.Builder {
    private Function1<? super Activity, ? extends Page<CreditCardForm>> creditCardFormPage;

    private CreditCardsRepository creditCardsRepository;

    private CommonDataComponent commonDataComponent;

    private CommonDomainComponent commonDomainComponent;

    private Builder() {
    }

    @Override
    public Builder creditCardFormPage(
        Function1<? super Activity, ? extends Page<CreditCardForm>> creditCardFormPage) {
      // Rejecting null at once with NullPointerException means build() only has to detect values
      // that were never set; the same holds for the other setters.
      this.creditCardFormPage = Preconditions.checkNotNull(creditCardFormPage);
      return this;
    }

    @Override
    public Builder creditCardsRepository(CreditCardsRepository creditCardsRepository) {
      this.creditCardsRepository = Preconditions.checkNotNull(creditCardsRepository);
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
    public PaymentMethodComponent build() {
      // For example, if commonDomainComponent(...) was never called, the fourth check throws
      // IllegalStateException naming CommonDomainComponent, and no component is built.
      Preconditions.checkBuilderRequirement(creditCardFormPage, Function1.class);
      Preconditions.checkBuilderRequirement(creditCardsRepository, CreditCardsRepository.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      // The module is always created here with its no-argument constructor; callers have no way to
      // supply their own.
      return new DaggerPaymentMethodComponent(new PaymentMethodModule(), commonDataComponent, commonDomainComponent, creditCardFormPage, creditCardsRepository);
    }
  }

  /**
   * Both view and activity are required, because the Activity feeds the form page, Google Pay
   * controller and resources controller providers.
   */
  public static final class PaymentMethodNewAddFormSubComponentBuilder implements PaymentMethodNewAddFormSubComponent.Builder {
    private final DaggerPaymentMethodComponent paymentMethodComponent;

    private NewAddPaymentMethodFormPresenter.View view;

    private Activity activity;

    private PaymentMethodNewAddFormSubComponentBuilder(DaggerPaymentMethodComponent paymentMethodComponentParam) {
      this.paymentMethodComponent = paymentMethodComponentParam;
    }

    @Override
    public PaymentMethodNewAddFormSubComponentBuilder view(NewAddPaymentMethodFormPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaymentMethodNewAddFormSubComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PaymentMethodNewAddFormSubComponent build() {
      Preconditions.checkBuilderRequirement(view, NewAddPaymentMethodFormPresenter.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new PaymentMethodNewAddFormSubComponentImpl(paymentMethodComponent, new PaymentMethodSubModule(), view, activity);
    }
  }

  public static final class PaymentMethodNewAddFormSubComponentImpl implements PaymentMethodNewAddFormSubComponent {
    private final DaggerPaymentMethodComponent paymentMethodComponent;

    private final PaymentMethodNewAddFormSubComponentImpl paymentMethodNewAddFormSubComponentImpl = this;

    private Provider<Activity> activityProvider;

    private Provider<TrackIfUserIsReadyToPayWithGooglePayInteractor> provideTrackIfUserIsreadyToPayWithGooglePayInteractorProvider;

    private Provider<ResourcesController> provideResourcesControllerProvider;

    private Provider<GooglePayController> provideGooglePayControllerProvider;

    /**
     * Present only in this sub-component, since only the add-form presenter takes a
     * Page<CreditCardForm>.
     */
    private Provider<Page<CreditCardForm>> provideFormPageProvider;

    private final NewAddPaymentMethodFormPresenter.View view;

    private PaymentMethodNewAddFormSubComponentImpl(DaggerPaymentMethodComponent paymentMethodComponentParam,
        PaymentMethodSubModule paymentMethodSubModuleParam,
        NewAddPaymentMethodFormPresenter.View viewParam, Activity activityParam) {
      this.paymentMethodComponent = paymentMethodComponentParam;
      this.view = viewParam;
      initialize(paymentMethodSubModuleParam, viewParam, activityParam);

    }

    private NewPaymentMethodMapper newPaymentMethodMapper() {
      return new NewPaymentMethodMapper(paymentMethodComponent.market(), Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDataComponent.getAbTestController()), provideTrackIfUserIsreadyToPayWithGooglePayInteractorProvider.get(), provideResourcesControllerProvider.get(), new ObfuscateCreditCardInteractor());
    }

    /**
     * A new presenter is built on each injection, but the form page comes from a DoubleCheck
     * provider, so repeated injections through one sub-component share the same page.
     */
    private NewAddPaymentMethodFormPresenter newAddPaymentMethodFormPresenter() {
      return new NewAddPaymentMethodFormPresenter(view, Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDomainComponent.getLocalizableInterface()), provideFormPageProvider.get(), newPaymentMethodMapper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentMethodSubModule paymentMethodSubModuleParam,
        final NewAddPaymentMethodFormPresenter.View viewParam, final Activity activityParam) {
      // The Activity provider must be assigned first: the factories created below capture the
      // field's current value, and assigning it later would hand them null.
      this.activityProvider = InstanceFactory.create(activityParam);
      // On the first get(), the factory combines the root's page function with this Activity.
      // Later calls return that same page for the life of this sub-component.
      this.provideFormPageProvider = DoubleCheck.provider(PaymentMethodSubModule_ProvideFormPageFactory.create(paymentMethodSubModuleParam, paymentMethodComponent.creditCardFormPageProvider, activityProvider));
      this.provideGooglePayControllerProvider = DoubleCheck.provider(PaymentMethodSubModule_ProvideGooglePayControllerFactory.create(paymentMethodSubModuleParam, activityProvider));
      // This has to come after the Google Pay controller line, because the factory captures that
      // provider field as it stands at this point.
      this.provideTrackIfUserIsreadyToPayWithGooglePayInteractorProvider = DoubleCheck.provider(PaymentMethodSubModule_ProvideTrackIfUserIsreadyToPayWithGooglePayInteractorFactory.create(paymentMethodSubModuleParam, provideGooglePayControllerProvider, paymentMethodComponent.getTrackerControllerProvider));
      // The market provider is unscoped, but wrapping this in DoubleCheck freezes the
      // ResourcesController, and so the market it was built with, after the first get().
      this.provideResourcesControllerProvider = DoubleCheck.provider(PaymentMethodSubModule_ProvideResourcesControllerFactory.create(paymentMethodSubModuleParam, activityProvider, paymentMethodComponent.provideMarketProvider));

    }

    @Override
    public void inject(NewAddPaymentMethodFormView newAddPaymentMethodFormView) {
      injectNewAddPaymentMethodFormView(newAddPaymentMethodFormView);
    }

    private NewAddPaymentMethodFormView injectNewAddPaymentMethodFormView(
        NewAddPaymentMethodFormView instance) {
      // Sets the presenter on the view through its members injector; a second inject call replaces
      // it with a new presenter.
      NewAddPaymentMethodFormView_MembersInjector.injectPresenter(instance, newAddPaymentMethodFormPresenter());
      return instance;
    }
  }

  /**
   * Needs only the view: the saved-form graph uses no Activity and no sub-module.
   */
  public static final class PaymentMethodNewSavedFormSubComponentBuilder implements PaymentMethodNewSavedFormSubComponent.Builder {
    private final DaggerPaymentMethodComponent paymentMethodComponent;

    private NewSavedPaymentMethodFormPresenter.View view;

    private PaymentMethodNewSavedFormSubComponentBuilder(DaggerPaymentMethodComponent paymentMethodComponentParam) {
      this.paymentMethodComponent = paymentMethodComponentParam;
    }

    @Override
    public PaymentMethodNewSavedFormSubComponentBuilder view(
        NewSavedPaymentMethodFormPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaymentMethodNewSavedFormSubComponent build() {
      Preconditions.checkBuilderRequirement(view, NewSavedPaymentMethodFormPresenter.View.class);
      return new PaymentMethodNewSavedFormSubComponentImpl(paymentMethodComponent, view);
    }
  }

  /**
   * Holds no providers; every dependency is read from the root at injection time.
   */
  public static final class PaymentMethodNewSavedFormSubComponentImpl implements PaymentMethodNewSavedFormSubComponent {
    private final DaggerPaymentMethodComponent paymentMethodComponent;

    private final PaymentMethodNewSavedFormSubComponentImpl paymentMethodNewSavedFormSubComponentImpl = this;

    private final NewSavedPaymentMethodFormPresenter.View view;

    private PaymentMethodNewSavedFormSubComponentImpl(DaggerPaymentMethodComponent paymentMethodComponentParam,
        NewSavedPaymentMethodFormPresenter.View viewParam) {
      this.paymentMethodComponent = paymentMethodComponentParam;
      this.view = viewParam;
    }

    /**
     * Built per injection from the view and the localizable interface only.
     */
    private NewSavedPaymentMethodFormPresenter newSavedPaymentMethodFormPresenter() {
      return new NewSavedPaymentMethodFormPresenter(view, Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDomainComponent.getLocalizableInterface()));
    }

    @Override
    public void inject(NewSavedPaymentMethodFormView newSavedPaymentMethodFormView) {
      injectNewSavedPaymentMethodFormView(newSavedPaymentMethodFormView);
    }

    private NewSavedPaymentMethodFormView injectNewSavedPaymentMethodFormView(
        NewSavedPaymentMethodFormView instance) {
      NewSavedPaymentMethodFormView_MembersInjector.injectPresenter(instance, newSavedPaymentMethodFormPresenter());
      return instance;
    }
  }

  /**
   * Both values are required for the same reason as in the add-form builder: the Activity feeds
   * the memoised Google Pay and resources controller providers.
   */
  public static final class PaymentMethodNewPaymentFormSubComponentBuilder implements PaymentMethodNewPaymentFormSubComponent.Builder {
    private final DaggerPaymentMethodComponent paymentMethodComponent;

    private NewPaymentFormWidgetPresenter.View view;

    private Activity activity;

    private PaymentMethodNewPaymentFormSubComponentBuilder(DaggerPaymentMethodComponent paymentMethodComponentParam) {
      this.paymentMethodComponent = paymentMethodComponentParam;
    }

    @Override
    public PaymentMethodNewPaymentFormSubComponentBuilder view(
        NewPaymentFormWidgetPresenter.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PaymentMethodNewPaymentFormSubComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PaymentMethodNewPaymentFormSubComponent build() {
      Preconditions.checkBuilderRequirement(view, NewPaymentFormWidgetPresenter.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new PaymentMethodNewPaymentFormSubComponentImpl(paymentMethodComponent, new PaymentMethodSubModule(), view, activity);
    }
  }

  public static final class PaymentMethodNewPaymentFormSubComponentImpl implements PaymentMethodNewPaymentFormSubComponent {
    private final DaggerPaymentMethodComponent paymentMethodComponent;

    private final PaymentMethodNewPaymentFormSubComponentImpl paymentMethodNewPaymentFormSubComponentImpl = this;

    private Provider<Activity> activityProvider;

    private Provider<TrackIfUserIsReadyToPayWithGooglePayInteractor> provideTrackIfUserIsreadyToPayWithGooglePayInteractorProvider;

    private Provider<ResourcesController> provideResourcesControllerProvider;

    private Provider<GooglePayController> provideGooglePayControllerProvider;

    private final NewPaymentFormWidgetPresenter.View view;

    private PaymentMethodNewPaymentFormSubComponentImpl(DaggerPaymentMethodComponent paymentMethodComponentParam,
        PaymentMethodSubModule paymentMethodSubModuleParam,
        NewPaymentFormWidgetPresenter.View viewParam, Activity activityParam) {
      this.paymentMethodComponent = paymentMethodComponentParam;
      this.view = viewParam;
      initialize(paymentMethodSubModuleParam, viewParam, activityParam);

    }

    /**
     * Same construction as the add-form mapper, but it uses this sub-component's own memoised
     * tracking interactor and resources controller.
     */
    private NewPaymentMethodMapper newPaymentMethodMapper() {
      return new NewPaymentMethodMapper(paymentMethodComponent.market(), Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDomainComponent.getLocalizableInterface()), Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDataComponent.getAbTestController()), provideTrackIfUserIsreadyToPayWithGooglePayInteractorProvider.get(), provideResourcesControllerProvider.get(), new ObfuscateCreditCardInteractor());
    }

    /**
     * A new interactor on each call, always wrapping the root's single repository instance.
     */
    private RetrieveCreditCardsInteractor retrieveCreditCardsInteractor() {
      return new RetrieveCreditCardsInteractor(paymentMethodComponent.creditCardsRepository);
    }

    /**
     * A new presenter on each injection. Tracker, session, A/B test, localizable and date
     * dependencies are re-read from the common components, each failing with NullPointerException
     * if null. The mapper, card-ordering interactor and card-retrieval interactor are new
     * instances.
     */
    private NewPaymentFormWidgetPresenter newPaymentFormWidgetPresenter() {
      return new NewPaymentFormWidgetPresenter(view, Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDomainComponent.getTrackerController()), Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDataComponent.getSessionController()), Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDataComponent.getAbTestController()), newPaymentMethodMapper(), new OrderCreditCardsByLastUsageInteractor(), Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDomainComponent.getLocalizableInterface()), retrieveCreditCardsInteractor(), Preconditions.checkNotNullFromComponent(paymentMethodComponent.commonDataComponent.getDateHelper()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PaymentMethodSubModule paymentMethodSubModuleParam,
        final NewPaymentFormWidgetPresenter.View viewParam, final Activity activityParam) {
      // Ordering matters as in the add-form initialize(): the Activity provider and then the
      // Google Pay controller provider must be assigned before the factories that capture them.
      this.activityProvider = InstanceFactory.create(activityParam);
      this.provideGooglePayControllerProvider = DoubleCheck.provider(PaymentMethodSubModule_ProvideGooglePayControllerFactory.create(paymentMethodSubModuleParam, activityProvider));
      this.provideTrackIfUserIsreadyToPayWithGooglePayInteractorProvider = DoubleCheck.provider(PaymentMethodSubModule_ProvideTrackIfUserIsreadyToPayWithGooglePayInteractorFactory.create(paymentMethodSubModuleParam, provideGooglePayControllerProvider, paymentMethodComponent.getTrackerControllerProvider));
      this.provideResourcesControllerProvider = DoubleCheck.provider(PaymentMethodSubModule_ProvideResourcesControllerFactory.create(paymentMethodSubModuleParam, activityProvider, paymentMethodComponent.provideMarketProvider));

    }

    @Override
    public void inject(NewPaymentFormWidget newPaymentFormWidget) {
      injectNewPaymentFormWidget(newPaymentFormWidget);
    }

    /**
     * Sets the presenter on the widget through its members injector; the widget keeps whichever
     * presenter the latest inject call supplied.
     */
    private NewPaymentFormWidget injectNewPaymentFormWidget(NewPaymentFormWidget instance) {
      NewPaymentFormWidget_MembersInjector.injectPresenter(instance, newPaymentFormWidgetPresenter());
      return instance;
    }
  }

  /**
   * Re-reads the tracker controller from the domain component on each get(). A null result fails
   * with NullPointerException instead of being passed on.
   */
  public static final class com_caltarix_domain_di_common_CommonDomainComponent_getTrackerController implements Provider<TrackerController> {
    private final CommonDomainComponent commonDomainComponent;

    public com_caltarix_domain_di_common_CommonDomainComponent_getTrackerController(
        CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = commonDomainComponent;
    }

    @Override
    public TrackerController get() {
      return Preconditions.checkNotNullFromComponent(commonDomainComponent.getTrackerController());
    }
  }

  /**
   * Re-reads the configuration from the data component on each get(). A null fails immediately,
   * which the market factory relies on when the configuration is resolved.
   */
  public static final class com_caltarix_data_di_CommonDataComponent_getConfiguration implements Provider<Configuration> {
    private final CommonDataComponent commonDataComponent;

    public com_caltarix_data_di_CommonDataComponent_getConfiguration(
        CommonDataComponent commonDataComponent) {
      this.commonDataComponent = commonDataComponent;
    }

    @Override
    public Configuration get() {
      return Preconditions.checkNotNullFromComponent(commonDataComponent.getConfiguration());
    }
  }
}
