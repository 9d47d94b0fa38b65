package garnofen.core.di.providers;

import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubFragmentModule_ProvidesVehicleSummaryModuleFactory implements Factory<VehicleSummaryFragment> {
  private final SubFragmentModule module;

  public SubFragmentModule_ProvidesVehicleSummaryModuleFactory(SubFragmentModule module) {
    this.module = module;
  }

  @Override
  public VehicleSummaryFragment get() {
    return providesVehicleSummaryModule(module);
  }

  public static SubFragmentModule_ProvidesVehicleSummaryModuleFactory create(SubFragmentModule module) {
    return new SubFragmentModule_ProvidesVehicleSummaryModuleFactory(module);
  }

  public static VehicleSummaryFragment providesVehicleSummaryModule(SubFragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesVehicleSummaryModule());
  }
}
