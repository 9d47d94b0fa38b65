package io.didomi.sdk.ui

import androidx.fragment.app.DialogFragment
import io.didomi.sdk.utils.extension.registerStateFlow
import kotlinx.coroutines.Job

/**
 * A helper class designed to close the [PreferencesFragment] whenever the
 * [UIProvider.preferencesState] is set to `false`
 */
internal class PreferencesFragmentDismissHelper {

    private var job: Job? = null

    fun register(fragment: DialogFragment, uiProvider: UIProvider) {
        // The job is kept so unregister can cancel collection. Only a false value dismisses the
        // fragment; true is ignored.
        job = fragment.registerStateFlow(uiProvider.preferencesState) { visible: Boolean ->
            if (!visible) {
                fragment.dismiss()
            }
        }
    }

    fun unregister() {
        // This does nothing if register was never called.
        job?.cancel()
    }
}
