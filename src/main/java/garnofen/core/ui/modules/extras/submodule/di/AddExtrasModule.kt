/*
 * Dagger module that builds the add-extras screen's objects from one fragment instance. Each
 * provider is scoped to AddExtrasScope, so one component hands out a single context, view,
 * presenter and router. The view is built from the fragment's context, and the presenter gets the
 * fragment's view lifecycle owner, so the graph must be built while the fragment is attached and
 * its view is being created.
 */
package garnofen.core.ui.modules.extras.submodule.di

import android.content.Context

import garnofen.core.data.session.SessionData
import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter
import garnofen.core.ui.modules.extras.submodule.ExtraSubModuleRouterInterface
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView
import garnofen.core.utils.tagging.Tagging

import dagger.Module
import dagger.Provides

@Module
class AddExtrasModule(private val fragment: AddExtrasFragment) {

    @AddExtrasScope
    @Provides
    fun provideContext(): Context {
        return fragment.requireContext()
    }

    @AddExtrasScope
    @Provides
    fun provideAddExtrasView(context: Context): AddExtrasView {
        return AddExtrasView(context)
    }

    @AddExtrasScope
    @Provides
    fun provideAddExtrasPresenter(
            sessionData: SessionData,
            extraSubModuleRouterInterface: ExtraSubModuleRouterInterface,
            tagging: Tagging
    ): AddExtrasPresenter {
        return AddExtrasPresenter(
                sessionData, extraSubModuleRouterInterface, tagging, fragment.viewLifecycleOwner)
    }

    @AddExtrasScope
    @Provides
    fun provideAddExtrasRouter(routerInterface: RouterInterface): ExtraSubModuleRouterInterface {
        // Throws ClassCastException if the bound RouterInterface does not also implement
        // ExtraSubModuleRouterInterface.
        return routerInterface as ExtraSubModuleRouterInterface
    }
}
