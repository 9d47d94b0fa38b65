package com.caltarix.ui.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Headless fragment that receives an activity result for a caller that only holds a
 * FragmentActivity, then removes itself once the result is delivered.
 */
class OnActivityResultHelper : Fragment() {

    private var onResultReceived: ((Int, Int, Intent?) -> Unit)? = null

    fun launchActivityForResult(activity: FragmentActivity, intent: Intent, requestCode: Int, callback: (Int, Int, Intent?) -> Unit) {
        onResultReceived = callback
        // Keep this instance, and with it the callback, across configuration changes.
        @Suppress("DEPRECATION")
        retainInstance = true

        activity.supportFragmentManager.run {
            val trans = beginTransaction()
            // Any helper left under the same tag is removed first, so only one instance is
            // attached per activity.
            findFragmentByTag(FRAGMENT_TAG)?.let {
                trans.remove(it)
            }

            trans.add(this@OnActivityResultHelper, FRAGMENT_TAG)
            trans.commit()

            // The fragment must be attached before startActivityForResult, which is why the commit
            // is executed synchronously here.
            executePendingTransactions()

            startActivityForResult(intent, requestCode)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The callback is held only in this instance, which is retained across configuration
        // changes so the result still reaches it after the activity is recreated.
        onResultReceived?.invoke(requestCode, resultCode, data)

        // Remove the same activity fragment
        activity?.run {
            supportFragmentManager.beginTransaction()?.remove(this@OnActivityResultHelper)?.commit()
        }
    }

    companion object {
        private const val FRAGMENT_TAG = "AUX"
    }
}
