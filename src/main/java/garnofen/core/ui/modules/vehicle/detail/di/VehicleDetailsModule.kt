/*
 * Provides the vehicle detail screen's router in VehicleDetailsScope by casting the injected
 * RouterInterface, which throws if it is not a VehicleDetailRouter.
 */
package garnofen.core.ui.modules.vehicle.detail.di

import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.vehicle.detail.VehicleDetailRouter
import dagger.Module
import dagger.Provides

@Module
internal class VehicleDetailsModule {
    @Provides
    @VehicleDetailsScope
    fun provideRouter(routerInterface: RouterInterface): VehicleDetailRouter =
        (routerInterface as VehicleDetailRouter)
}
