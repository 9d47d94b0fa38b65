/*
 * Provides the availability scope's Dagger bindings: the constructor's Context, and the
 * RouterInterface exposed as VehicleListRouterInterface, each kept once per AvailabilityScope.
 */
package garnofen.core.ui.modules.vehicle.list.di

import android.content.Context
import dagger.Module
import dagger.Provides
import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface

@Module
class AvailabilityModule(private val context: Context) {

    @Provides
    @AvailabilityScope
    fun provideContext(): Context = context

    @Provides
    @AvailabilityScope
    fun provideResultsRouter(routerInterface: RouterInterface): VehicleListRouterInterface =
            routerInterface as VehicleListRouterInterface
}
