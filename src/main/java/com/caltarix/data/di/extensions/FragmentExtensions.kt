/*
 * Reaches the component through the host activity; requireActivity throws if the fragment is not
 * attached.
 */
package com.caltarix.data.di.extensions

import androidx.fragment.app.Fragment
import com.caltarix.data.di.CommonDataComponent

fun Fragment.commonDataComponent(): CommonDataComponent {
    return requireActivity().commonDataComponent()
}
