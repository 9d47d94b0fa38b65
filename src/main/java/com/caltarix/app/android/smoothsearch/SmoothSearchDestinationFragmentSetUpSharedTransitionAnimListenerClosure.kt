/*
 * Runnable that, when run, asks the destination fragment to fill in the origin if it needs to.
 */
package com.caltarix.app.android.smoothsearch

class SmoothSearchDestinationFragmentSetUpSharedTransitionAnimListenerClosure(private val fragment: SmoothSearchDestinationFragment) : Runnable {
    override fun run() {
        fragment.fillOriginIfNeed()
    }
}
