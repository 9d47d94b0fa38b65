/*
 * Injects a VehicleSummaryFragment using dependencies from a parent AppComponent plus a
 * VehicleSummaryModule that supplies the view. The Builder requires both parts before it will
 * construct the component. The constructor then wraps the module's view factory in a caching
 * provider, so every injection through this component shares one view. The presenter and its
 * payment interactor are built anew on every inject call, and each value pulled from AppComponent
 * is checked for null first.
 */
package garnofen.core.ui.modules.vehicleSummary.di;

import garnofen.core.di.AppComponent;
import garnofen.core.ui.modules.paymentSummary.interactor.PaymentSummaryInteractor;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment_MembersInjector;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryPresenter;
import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerVehicleSummaryComponent implements VehicleSummaryComponent {
  // Source of session data, tagging, engine type, settings and languages, queried again on every
  // injection.
  private final AppComponent appComponent;

  // Set once in initialize and caches the module's view, so all presenters built by this component
  // receive the same view object.
  private Provider<VehicleSummaryView> providesViewProvider;

  private DaggerVehicleSummaryComponent(VehicleSummaryModule vehicleSummaryModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(vehicleSummaryModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Creates a new interactor on each call; each checkNotNullFromComponent throws if AppComponent
  // returns null for that dependency.
  private PaymentSummaryInteractor paymentSummaryInteractor() {
    return new PaymentSummaryInteractor(Preconditions.checkNotNullFromComponent(appComponent.sessionData()), Preconditions.checkNotNullFromComponent(appComponent.tagging()), Preconditions.checkNotNullFromComponent(appComponent.engineType()), Preconditions.checkNotNullFromComponent(appComponent.ctSettings()));
  }

  private VehicleSummaryPresenter vehicleSummaryPresenter() {
    // The languages and the interactor are fresh lookups each time, while the view comes from the
    // cached provider, so two injected fragments get different presenters that share one view.
    return new VehicleSummaryPresenter(Preconditions.checkNotNullFromComponent(appComponent.languages()), paymentSummaryInteractor(), providesViewProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final VehicleSummaryModule vehicleSummaryModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck makes the module's view factory run at most once and return the same result
    // afterwards.
    this.providesViewProvider = DoubleCheck.provider(VehicleSummaryModule_ProvidesViewFactory.create(vehicleSummaryModuleParam));
  }

  @Override
  public void inject(VehicleSummaryFragment fragment) {
    injectVehicleSummaryFragment(fragment);
  }

  // Returns the same fragment it received, after setting its presenter field.
  private VehicleSummaryFragment injectVehicleSummaryFragment(VehicleSummaryFragment instance) {
    VehicleSummaryFragment_MembersInjector.injectPresenter(instance, vehicleSummaryPresenter());
    return instance;
  }

  public static final class Builder {
    private VehicleSummaryModule vehicleSummaryModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder vehicleSummaryModule(VehicleSummaryModule vehicleSummaryModule) {
      this.vehicleSummaryModule = Preconditions.checkNotNull(vehicleSummaryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with an exception if either part was never set; the setters above also reject null
     * values immediately.
     */
    public VehicleSummaryComponent build() {
      Preconditions.checkBuilderRequirement(vehicleSummaryModule, VehicleSummaryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerVehicleSummaryComponent(vehicleSummaryModule, appComponent);
    }
  }
}
