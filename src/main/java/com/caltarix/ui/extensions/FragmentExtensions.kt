/*
 * Function-style accessors for the stop-cancellable scope, with fragments going through their host
 * activity.
 */
package com.caltarix.ui.extensions

import android.app.Activity

import androidx.fragment.app.Fragment

import kotlinx.coroutines.CoroutineScope

/**
 * requireActivity throws while the fragment is detached.
 */
fun Fragment.getOnStopCancellableScope(): CoroutineScope = requireActivity().onStopCancellableScope

/**
 * Throws unless the activity is a LocaleAwareActivity.
 */
fun Activity.getOnStopCancellableScope(): CoroutineScope = onStopCancellableScope
