package com.caltarix.ui.extensions

import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Throws unless the fragment is attached to a LocaleAwareActivity.
 */
fun Fragment.getOnStopCancellableScope(): CoroutineScope = requireActivity().onStopCancellableScope
