package garnofen.core.ui.modules.vehicleSummary.di;

import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleSummaryModule_ProvidesViewFactory implements Factory<VehicleSummaryView> {
  private final VehicleSummaryModule module;

  public VehicleSummaryModule_ProvidesViewFactory(VehicleSummaryModule module) {
    this.module = module;
  }

  @Override
  public VehicleSummaryView get() {
    return providesView(module);
  }

  public static VehicleSummaryModule_ProvidesViewFactory create(VehicleSummaryModule module) {
    return new VehicleSummaryModule_ProvidesViewFactory(module);
  }

  public static VehicleSummaryView providesView(VehicleSummaryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}
