/*
 * Builds the objects behind the wallet screens. It calls the wallet module's provide methods with
 * objects taken from parent components and a context module, then injects the results into the
 * vouchers fragment and the two voucher dialogs. A caller starts with builder(), supplies the
 * parent components, and build() checks that they are all present before the constructor stores
 * them. Nothing is cached: each private provider method and each public getter builds a fresh
 * object graph on every call, so the fragment's formatter and the one inside its presenter's
 * mapper are separate instances. Objects taken from a parent go through checkNotNullFromComponent,
 * which throws NullPointerException when the parent returns null.
 */
package com.caltarix.wallet.di;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.data.di.ContextModule;
import com.caltarix.data.di.ContextModule_ProvideContextFactory;
import com.caltarix.domain.common.SpecialDayInteractor;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.di.navigation.NavPagesComponent;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.ui.di.AndroidResourcesControllerComponent;
import com.caltarix.ui.di.CommonUiComponent;
import com.caltarix.wallet.data.net.VouchersNetController;
import com.caltarix.wallet.data.repository.VoucherRepositoryImpl;
import com.caltarix.wallet.domain.interactor.GetVouchersInteractor;
import com.caltarix.wallet.presentation.mapper.GetMyVouchersMapper;
import com.caltarix.wallet.presentation.mapper.VoucherPromocodeDetailsMapper;
import com.caltarix.wallet.presentation.model.WalletLocalizables;
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter;
import com.caltarix.wallet.presentation.presenter.WalletVoucherConditionPresenter;
import com.caltarix.wallet.presentation.presenter.WalletVoucherPromocodeMoreInfoPresenter;
import com.caltarix.wallet.presentation.presenter.WalletVouchersPresenter;
import com.caltarix.wallet.presentation.view.WalletMoreInfoActivity;
import com.caltarix.wallet.presentation.view.WalletVoucherConditionDialog;
import com.caltarix.wallet.presentation.view.WalletVoucherConditionDialog_MembersInjector;
import com.caltarix.wallet.presentation.view.WalletVoucherPromocodeMoreInfoDialog;
import com.caltarix.wallet.presentation.view.WalletVoucherPromocodeMoreInfoDialog_MembersInjector;
import com.caltarix.wallet.presentation.view.WalletVouchersFragment;
import com.caltarix.wallet.presentation.view.WalletVouchersFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerWalletComponent implements WalletComponent {
  /**
   * Read only to get the Android Context that the more-info page provider needs.
   */
  private final ContextModule contextModule;

  /**
   * Source of data-layer objects such as preferences, the date helper, the A/B test controller,
   * Gson, the header helper and the service provider.
   */
  private final CommonDataComponent commonDataComponent;

  private final CommonDomainComponent commonDomainComponent;

  /**
   * Supplies the navigation pages (search, search dynpack, trips, login, prime hotels) and the
   * hotel URL builder.
   */
  private final NavPagesComponent navPagesComponent;

  /**
   * Owns the provide methods that the static factory helpers call; build() puts a default instance
   * here when none was set.
   */
  private final WalletModule walletModule;

  private final AndroidResourcesControllerComponent androidResourcesControllerComponent;

  private final DaggerWalletComponent walletComponent = this;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected any missing
   * required dependency.
   */
  private DaggerWalletComponent(WalletModule walletModuleParam, ContextModule contextModuleParam,
      CommonUiComponent commonUiComponentParam, CommonDataComponent commonDataComponentParam,
      CommonDomainComponent commonDomainComponentParam,
      AndroidResourcesControllerComponent androidResourcesControllerComponentParam,
      NavPagesComponent navPagesComponentParam) {

    this.navPagesComponent = navPagesComponentParam;
    this.commonDomainComponent = commonDomainComponentParam;
    this.walletModule = walletModuleParam;
    this.androidResourcesControllerComponent = androidResourcesControllerComponentParam;
    this.commonDataComponent = commonDataComponentParam;
    this.contextModule = contextModuleParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new net controller from the header helper and the service provider on each call; it
   * runs once for every getVoucherRepository() call.
   */
  private VouchersNetController vouchersNetController() {
    return WalletModule_ProvideVouchersNetControllerFactory
        .provideVouchersNetController(walletModule, Preconditions
            .checkNotNullFromComponent(commonDataComponent.getHeaderHelper()), Preconditions
            .checkNotNullFromComponent(commonDataComponent.getServiceProvider()));
  }

  /**
   * The interactor wraps a fresh repository, which wraps a fresh net controller, so each call
   * rebuilds the whole data stack.
   */
  private GetVouchersInteractor getVouchersInteractor() {
    return WalletModule_ProvidesGetVouchersInteractorFactory
        .providesGetVouchersInteractor(walletModule, getVoucherRepository());
  }

  /**
   * Gives each presenter its own adapter, because nothing here is cached.
   */
  private VouchersInteractorAdapter vouchersInteractorAdapter() {
    return new VouchersInteractorAdapter(getVouchersInteractor());
  }

  /**
   * Turns the parent's localizable interface into wallet localizables through the module.
   */
  private WalletLocalizables walletLocalizables() {
    return WalletModule_ProvideWalletLocalizablesFactory.provideWalletLocalizables(walletModule,
        Preconditions
            .checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()));
  }

  /**
   * Needs the wallet localizables and the configuration; a new one is built each place it is used:
   * fragment injection, the list mapper and the promocode details mapper.
   */
  private VoucherContentFormatter voucherContentFormatter() {
    return new VoucherContentFormatter(walletLocalizables(), Preconditions
        .checkNotNullFromComponent(commonDataComponent.getConfiguration()));
  }

  /**
   * Builds its own formatter and special-day interactor on every call. The prime-hotels
   * eligibility value is null-checked like the other parent objects, so a null from the domain
   * component throws here instead of reaching the mapper.
   */
  private GetMyVouchersMapper getMyVouchersMapper() {
    return new GetMyVouchersMapper(Preconditions
        .checkNotNullFromComponent(commonDataComponent.getDateHelper()), Preconditions
        .checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()), Preconditions
        .checkNotNullFromComponent(commonDataComponent.getAbTestController()),
        voucherContentFormatter(), getSpecialDayInteractor(), Preconditions
        .checkNotNullFromComponent(commonDomainComponent.isEligibleForPrimeHotels()));
  }

  /**
   * Builds the vouchers list presenter from eleven arguments in constructor order. The interactor
   * adapter and the mapper are built here; the other nine come from the data, domain and
   * navigation components, including both search deeplink pages.
   */
  private WalletVouchersPresenter walletVouchersPresenter() {
    return new WalletVouchersPresenter(Preconditions
        .checkNotNullFromComponent(commonDataComponent.getSessionController()), Preconditions
        .checkNotNullFromComponent(commonDomainComponent.getAsyncExecutor()), Preconditions
        .checkNotNullFromComponent(commonDataComponent.getPreferencesController()),
        vouchersInteractorAdapter(), Preconditions
        .checkNotNullFromComponent(commonDomainComponent.getTrackerManager()), Preconditions
        .checkNotNullFromComponent(commonDomainComponent.getIsPrimeInteractor()), Preconditions
        .checkNotNullFromComponent(commonDomainComponent.getTrackerController()),
        getMyVouchersMapper(), Preconditions
        .checkNotNullFromComponent(commonDomainComponent.isEligibleForPrimeHotels()), Preconditions
        .checkNotNullFromComponent(navPagesComponent.provideSearchDeeplinkPage()), Preconditions
        .checkNotNullFromComponent(navPagesComponent.provideSearchDynpackDeeplinkPage()));
  }

  /**
   * The more-info page gets its Context from the context module; it is built once per fragment
   * injection.
   */
  private Page<VoucherContentFormatter> pageOfVoucherContentFormatter() {
    return WalletModule_ProvideMoreInfoPageFactory.provideMoreInfoPage(walletModule,
        ContextModule_ProvideContextFactory.provideContext(contextModule));
  }

  /**
   * The condition dialog's presenter depends only on the localizable interface.
   */
  private WalletVoucherConditionPresenter walletVoucherConditionPresenter() {
    return WalletModule_ProvideWalletVoucherConditionsPresenterFactory
        .provideWalletVoucherConditionsPresenter(walletModule, Preconditions
            .checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()));
  }

  /**
   * Combines localizables, the date helper and a fresh formatter for the promocode details screen.
   */
  private VoucherPromocodeDetailsMapper voucherPromocodeDetailsMapper() {
    return new VoucherPromocodeDetailsMapper(Preconditions
        .checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()), Preconditions
        .checkNotNullFromComponent(commonDataComponent.getDateHelper()), voucherContentFormatter());
  }

  /**
   * Asks the navigation component again for the same two search deeplink pages that the list
   * presenter receives.
   */
  private WalletVoucherPromocodeMoreInfoPresenter walletVoucherPromocodeMoreInfoPresenter() {
    return new WalletVoucherPromocodeMoreInfoPresenter(voucherPromocodeDetailsMapper(),
        Preconditions.checkNotNullFromComponent(navPagesComponent.provideSearchDeeplinkPage()),
        Preconditions
            .checkNotNullFromComponent(navPagesComponent.provideSearchDynpackDeeplinkPage()));
  }

  /**
   * Returns whatever the navigation component provides as the trips page; a null result throws
   * NullPointerException.
   */
  @Override public AutoPage<Object> getTripsPage() {
    return Preconditions.checkNotNullFromComponent(navPagesComponent.provideMyTripsPage());
  }

  /**
   * Returned as stored, without a null check, because build() already required it.
   */
  @Override public CommonDomainComponent getCommonDomainComponent() {
    return commonDomainComponent;
  }

  /**
   * Builds a new interactor from four parent objects on each call; getMyVouchersMapper() also
   * calls it, so the mapper gets its own instance.
   */
  @Override public SpecialDayInteractor getSpecialDayInteractor() {
    return WalletModule_ProvideSpecialDayInteractorFactory.provideSpecialDayInteractor(walletModule,
        Preconditions
            .checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()), Preconditions
            .checkNotNullFromComponent(
                androidResourcesControllerComponent.getAndroidResourcesController()), Preconditions
            .checkNotNullFromComponent(commonDataComponent.getPreferencesController()),
        Preconditions.checkNotNullFromComponent(
            commonDomainComponent.getPrimeFeaturesProviderInterface()));
  }

  /**
   * Every call yields a new repository with its own net controller; a caller that needs one shared
   * repository must keep the returned instance itself.
   */
  @Override public VoucherRepositoryImpl getVoucherRepository() {
    return WalletModule_ProvideVoucherRepositoryFactory.provideVoucherRepository(walletModule,
        Preconditions.checkNotNullFromComponent(commonDataComponent.getPreferencesController()),
        vouchersNetController(), Preconditions
            .checkNotNullFromComponent(commonDataComponent.getAbTestController()), Preconditions
            .checkNotNullFromComponent(commonDataComponent.getGson()));
  }

  /**
   * Delegates to the private helper and discards the returned fragment.
   */
  @Override public void inject(WalletVouchersFragment walletVouchersFragment) {
    injectWalletVouchersFragment(walletVouchersFragment);
  }

  @Override public void inject(WalletMoreInfoActivity walletMoreInfoActivity) {
    // Nothing to inject.
  }

  @Override public void inject(WalletVoucherConditionDialog walletVoucherConditionDialog) {
    injectWalletVoucherConditionDialog(walletVoucherConditionDialog);
  }

  @Override
  public void inject(WalletVoucherPromocodeMoreInfoDialog walletVoucherPromocodeMoreInfoDialog) {
    injectWalletVoucherPromocodeMoreInfoDialog(walletVoucherPromocodeMoreInfoDialog);
  }

  /**
   * Sets the fragment's ten members one after another. Each value is either newly constructed or
   * null-checked first, except the prime hotels page. If a check throws partway through, the
   * members set earlier stay set and the later ones stay unassigned.
   */
  private WalletVouchersFragment injectWalletVouchersFragment(
      WalletVouchersFragment walletVouchersFragment) {
    // Building the presenter also builds the interactor, repository, net controller, mapper,
    // formatter and special-day interactor, so a failed parent lookup in any of them stops
    // injection at this first step.
    WalletVouchersFragment_MembersInjector
        .injectPresenter(walletVouchersFragment, walletVouchersPresenter());
    WalletVouchersFragment_MembersInjector
        .injectVoucherContentFormatter(walletVouchersFragment, voucherContentFormatter());
    WalletVouchersFragment_MembersInjector
        .injectTrackerController(walletVouchersFragment, Preconditions
            .checkNotNullFromComponent(commonDomainComponent.getTrackerController()));
    WalletVouchersFragment_MembersInjector
        .injectMyTripsPage(walletVouchersFragment, Preconditions
            .checkNotNullFromComponent(navPagesComponent.provideMyTripsPage()));
    // Goes through checkNotNullFromProvides inside the factory, so a null page from the module
    // throws here.
    WalletVouchersFragment_MembersInjector
        .injectMoreInfoPage(walletVouchersFragment, pageOfVoucherContentFormatter());
    WalletVouchersFragment_MembersInjector.injectLoginPage(walletVouchersFragment, Preconditions
        .checkNotNullFromComponent(navPagesComponent.provideLoginPage()));
    WalletVouchersFragment_MembersInjector.injectSearchPage(walletVouchersFragment, Preconditions
        .checkNotNullFromComponent(navPagesComponent.provideSearchDeeplinkPage()));
    WalletVouchersFragment_MembersInjector
        .injectHotelsUrlBuilder(walletVouchersFragment, Preconditions
            .checkNotNullFromComponent(navPagesComponent.provideHotelUrlsBuilder()));
    WalletVouchersFragment_MembersInjector
        .injectWalletLocalizables(walletVouchersFragment, walletLocalizables());
    // Passed through without checkNotNullFromComponent, so a null from the navigation component
    // reaches the fragment instead of throwing.
    WalletVouchersFragment_MembersInjector
        .injectSetPrimeHotelsPage(walletVouchersFragment, navPagesComponent.providePrimeHotelsPage());
    return walletVouchersFragment;
  }

  /**
   * The condition dialog only needs its presenter.
   */
  private WalletVoucherConditionDialog injectWalletVoucherConditionDialog(
      WalletVoucherConditionDialog walletVoucherConditionDialog) {
    WalletVoucherConditionDialog_MembersInjector
        .injectPresenter(walletVoucherConditionDialog, walletVoucherConditionPresenter());
    return walletVoucherConditionDialog;
  }

  private WalletVoucherPromocodeMoreInfoDialog injectWalletVoucherPromocodeMoreInfoDialog(
      WalletVoucherPromocodeMoreInfoDialog walletVoucherPromocodeMoreInfoDialog) {
    // The presenter brings its own freshly built details mapper and formatter.
    WalletVoucherPromocodeMoreInfoDialog_MembersInjector
        .injectPresenter(walletVoucherPromocodeMoreInfoDialog,
            walletVoucherPromocodeMoreInfoPresenter());
    return walletVoucherPromocodeMoreInfoDialog;
  }

  /**
   * Collects the wallet module and the parent components. Each setter rejects null right away with
   * NullPointerException. Setters can be called in any order or more than once, and the last value
   * wins.
   */
  public static final class Builder {
    private WalletModule walletModule;

    private ContextModule contextModule;

    private CommonUiComponent commonUiComponent;

    private CommonDataComponent commonDataComponent;

    private CommonDomainComponent commonDomainComponent;

    private AndroidResourcesControllerComponent androidResourcesControllerComponent;

    private NavPagesComponent navPagesComponent;

    private Builder() {
    }

    public Builder walletModule(WalletModule walletModuleParam) {
      this.walletModule = Preconditions.checkNotNull(walletModuleParam);
      return this;
    }

    public Builder contextModule(ContextModule contextModuleParam) {
      this.contextModule = Preconditions.checkNotNull(contextModuleParam);
      return this;
    }

    public Builder commonUiComponent(CommonUiComponent commonUiComponentParam) {
      this.commonUiComponent = Preconditions.checkNotNull(commonUiComponentParam);
      return this;
    }

    public Builder commonDataComponent(CommonDataComponent commonDataComponentParam) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponentParam);
      return this;
    }

    public Builder commonDomainComponent(CommonDomainComponent commonDomainComponentParam) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponentParam);
      return this;
    }

    public Builder androidResourcesControllerComponent(
        AndroidResourcesControllerComponent androidResourcesControllerComponentParam) {
      this.androidResourcesControllerComponent = Preconditions
          .checkNotNull(androidResourcesControllerComponentParam);
      return this;
    }

    public Builder navPagesComponent(NavPagesComponent navPagesComponentParam) {
      this.navPagesComponent = Preconditions.checkNotNull(navPagesComponentParam);
      return this;
    }

    /**
     * The wallet module is optional and defaults to a new WalletModule. Every other dependency
     * must have been set, or checkBuilderRequirement throws IllegalStateException naming the
     * missing class. The checks run in order, so only the first missing dependency is reported.
     */
    public WalletComponent build() {
      if (walletModule == null) {
        this.walletModule = new WalletModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      Preconditions.checkBuilderRequirement(commonUiComponent, CommonUiComponent.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(androidResourcesControllerComponent,
          AndroidResourcesControllerComponent.class);
      Preconditions.checkBuilderRequirement(navPagesComponent, NavPagesComponent.class);
      return new DaggerWalletComponent(walletModule, contextModule, commonUiComponent,
          commonDataComponent, commonDomainComponent, androidResourcesControllerComponent,
          navPagesComponent);
    }
  }
}
