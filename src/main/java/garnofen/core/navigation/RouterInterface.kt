/*
 * Declares the fragment navigation contract: open with default slide-from-right animations, a
 * tagged open, and close by instance or tag.
 */
package garnofen.core.navigation

import androidx.fragment.app.Fragment

import garnofen.core.R

interface RouterInterface {
    fun open(fragment: Fragment, enterAnim: Int = R.anim.ct_enter_from_right, exitAnim: Int = R.anim.ct_exit_to_right,
             tagAdd: Boolean = true, replace: Boolean = false)

    fun openWithTag(fragment: Fragment, tag: String, popAndOpen: Int)

    fun close(fragment: Fragment, setSpecialReturn: Boolean = false)

    fun close(tag: String, setSpecialReturn: Boolean = false)
}
