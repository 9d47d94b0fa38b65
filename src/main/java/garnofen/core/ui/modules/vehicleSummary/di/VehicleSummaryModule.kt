/*
 * A Dagger module that supplies the already built VehicleSummaryView, scoped to
 * VehicleSummaryScope.
 */
package garnofen.core.ui.modules.vehicleSummary.di

import garnofen.core.ui.modules.vehicleSummary.VehicleSummaryView
import dagger.Module
import dagger.Provides

@Module
class VehicleSummaryModule(private val view: VehicleSummaryView) {

    @Provides
    @VehicleSummaryScope
    fun providesView() = view
}
