/*
 * Swaps the caller for OutOfDateActivity, finishing the caller after the start so Back cannot
 * return to it.
 */
package com.caltarix.app.android.splash.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.app.android.splash.OutOfDateActivity
import com.caltarix.domain.navigation.Page

class OutOfDatePage(private val activity: Activity) : Page<Void?> {
    override fun navigate(arg: Void?) {
        activity.startActivity(Intent(activity, OutOfDateActivity::class.java))
        activity.finish()
    }
}
