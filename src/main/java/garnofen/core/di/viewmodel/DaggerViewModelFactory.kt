/*
 * Creates ViewModels for ViewModelProvider from an injected map that links each ViewModel class to
 * the Provider that constructs it.
 */
package garnofen.core.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

internal class DaggerViewModelFactory(
    private val viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = viewModelsMap[modelClass]
        if (creator == null) {
            // When there is no exact key, the first entry whose key is a subclass of the requested
            // class wins. If several subclasses match, the choice depends on the map's iteration
            // order.
            for ((key, value) in viewModelsMap) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        // Any exception from the Provider is rethrown as an unchecked RuntimeException with the
        // original as its cause.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
