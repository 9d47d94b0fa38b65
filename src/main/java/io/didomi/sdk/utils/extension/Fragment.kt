package io.didomi.sdk.utils.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/**
 * Helper method to register a [StateFlow] and send the values to the given collector.
 * */
internal fun <T> Fragment.registerStateFlow(
    stateFlow: StateFlow<T>,
    collector: (T) -> Unit
): Job =
    lifecycleScope.launchWhenResumed {
        // Collection runs only while the fragment is at least resumed; the returned Job lets
        // callers cancel it.
        stateFlow.collect { collector(it) }
    }
