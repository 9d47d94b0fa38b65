package garnofen.core.ui.modules.vehicle.list.di

import android.content.Context
import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface

class AvailabilityModule(private val context: Context) {

    @AvailabilityScope
    fun provideContext(): Context = context

    @AvailabilityScope
    fun provideResultsRouter(routerInterface: RouterInterface): VehicleListRouterInterface =
            routerInterface as VehicleListRouterInterface
}
