/*
 * Shows and removes fragments in the activity's mobile_content container through its
 * FragmentManager. Unless a tag is given, each fragment's simple class name serves as its tag and
 * back-stack name. Closing pops the back stack when it has entries and finishes the activity when
 * it is empty.
 */
package garnofen.core.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.utils.KeyboardUtil

abstract class BaseRouter(var garnofenActivity: GarnofenActivity) : RouterInterface {
    /**
     * Captured once from the initial activity, so reassigning garnofenActivity later does not
     * change the manager that open and close use. clearStack reads it afresh.
     */
    private val fragmentManager: FragmentManager = garnofenActivity.supportFragmentManager
    override fun open(fragment: Fragment, enterAnim: Int, exitAnim: Int, tagAdd: Boolean, replace: Boolean) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Two instances of one fragment class share this tag, so close(fragment) pops back to the
        // most recent entry with that name.
        val TAG = fragment.javaClass.simpleName
        fragmentTransaction.setReorderingAllowed(true)
        fragmentTransaction.setCustomAnimations(enterAnim, exitAnim, enterAnim, exitAnim)
        if (replace) {
            fragmentTransaction.replace(R.id.mobile_content, fragment, TAG)
        } else {
            fragmentTransaction.add(R.id.mobile_content, fragment, TAG)
        }
        if (tagAdd) {
            fragmentTransaction.addToBackStack(TAG)
        }
        fragmentTransaction.commit()
    }

    override fun openWithTag(fragment: Fragment, tag: String, contentId: Int) {
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(contentId, fragment, tag)
        fragmentTransaction.addToBackStack(tag)
        fragmentTransaction.commit()
    }

    override fun close(fragment: Fragment, setSpecialReturn: Boolean) {
        KeyboardUtil.closeKeyboard(garnofenActivity)
        val backStackCount = fragmentManager.backStackEntryCount
        // The count is read before any pop. With setSpecialReturn, one extra entry is popped
        // first, and the named pop still runs when the count was above zero.
        if (setSpecialReturn) {
            fragmentManager.popBackStack()
        }
        if (backStackCount > 0) {
            fragmentManager.popBackStack(fragment.javaClass.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            garnofenActivity.finish()
        }
    }

    override fun close(tag: String, setSpecialReturn: Boolean) {
        KeyboardUtil.closeKeyboard(garnofenActivity)
        val backStackCount = fragmentManager.backStackEntryCount
        if (setSpecialReturn) {
            fragmentManager.popBackStack()
        }
        if (backStackCount > 0) {
            fragmentManager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        } else {
            garnofenActivity.finish()
        }
    }

    fun clearStack() {
        val fragmentManager = garnofenActivity.supportFragmentManager
        // Pops are queued, so the loop schedules one pop for each entry present when it starts.
        for (i in 0 until fragmentManager.backStackEntryCount) {
            fragmentManager.popBackStack()
        }
    }
}
