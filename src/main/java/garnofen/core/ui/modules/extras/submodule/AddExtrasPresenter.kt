/*
 * Wires the add-extras view to session data. The view-all button always opens the extras list
 * through the router. When the provider list already holds items, the horizontal list is set up
 * and refreshed on every LiveData change while the given lifecycle allows it.
 */
package garnofen.core.ui.modules.extras.submodule

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import garnofen.core.data.scope.Extra
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView
import garnofen.core.utils.tagging.Tagging

class AddExtrasPresenter(
        private val sessionData: SessionData,
        private val router: ExtraSubModuleRouterInterface,
        private val tagging: Tagging,
        private val lifecycleOwner: LifecycleOwner
) {

    fun init(addExtrasView: AddExtrasView) {
        val extras = sessionData.extras()
        with(addExtrasView) {
            onShowListClickListener { router.openExtrasList() }
            // If the list is null or empty at init, the list is never set up and no observer is
            // registered.
            if (extras.providerLiveData.value.isNullOrEmpty()) {
                return
            }

            setupList(extras, tagging)

            extras.providerLiveData.observe(object : LifecycleOwner {
                override val lifecycle: Lifecycle
                    get() = lifecycleOwner.lifecycle
            }, Observer<List<Extra>> {
                onAdapterDataSetChanges()
            })
        }
    }
}
