/*
 * Opens CaltarixEndpointsConfActivity with the Retrofit endpoint type extra. Its result returns to
 * the caller's onActivityResult under request code 234.
 */
package com.caltarix.app.android.view

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page

class CaltarixEndpointsConfWithResultPage(private val activity: Activity) : Page<Void> {

    override fun navigate(arg: Void?) {
        val intent = Intent(activity, CaltarixEndpointsConfActivity::class.java)
        intent.putExtra(CaltarixEndpointsConfActivity.ENDPOINT_TYPE_NAME, CaltarixEndpointsConfActivity.ENDPOINT_TYPE_RETROFIT)
        activity.startActivityForResult(intent, 234)
    }
}
