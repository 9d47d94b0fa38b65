/*
 * Supplies this scope's two routers by casting the single injected RouterInterface to each router
 * type, so both come from the same navigation object.
 */
package garnofen.core.ui.modules.insurance.options.di

import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter
import garnofen.core.ui.modules.insurance.options.router.InsuranceOptionsRouter
import dagger.Module
import dagger.Provides

@Module
class InsuranceOptionsModule {

    @InsuranceOptionScope
    @Provides
    fun provideInsuranceOptionsRouter(routerInterface: RouterInterface): InsuranceOptionsRouter {
        // The cast throws ClassCastException unless the bound RouterInterface also implements
        // InsuranceOptionsRouter.
        return routerInterface as InsuranceOptionsRouter
    }

    @InsuranceOptionScope
    @Provides
    fun provideItalianConfirmationRouter(routerInterface: RouterInterface): ItalianConfirmationRouter {
        // Same object as above, so it must also implement ItalianConfirmationRouter or this cast
        // throws.
        return routerInterface as ItalianConfirmationRouter
    }
}
