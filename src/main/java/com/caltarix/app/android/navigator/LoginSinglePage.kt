/*
 * Opens the login screen in place of the current activity, which is finished so back does not
 * return to it.
 */
package com.caltarix.app.android.navigator

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page

class LoginSinglePage(private val context: Activity) : Page<Void> {

    /**
     * The parameter is ignored, so callers pass null.
     */
    override fun navigate(param: Void?) {
        context.startActivity(Intent(context, LoginNavigator::class.java))
        context.finish()
    }
}
