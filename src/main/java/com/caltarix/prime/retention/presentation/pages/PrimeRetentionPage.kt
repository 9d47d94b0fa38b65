/*
 * Launches the retention container activity from the given activity, attaching a fixed funnel nag
 * with flex insurance set to true; navigate ignores its parameter.
 */
package com.caltarix.prime.retention.presentation.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.retention.presentation.model.RetentionNagType
import com.caltarix.prime.retention.view.PrimeRetentionContainerActivity
import com.caltarix.prime.retention.view.RETENTION_NAG_TYPE_ARG

class PrimeRetentionPage(private val activity: Activity) : Page<Void> {

    override fun navigate(param: Void?) {
        val primeRetentionIntent = Intent(activity, PrimeRetentionContainerActivity::class.java)
        // The container casts this extra when cancel is pressed on the last funnel screen, so
        // every launch must carry it.
        primeRetentionIntent.putExtra(RETENTION_NAG_TYPE_ARG, RetentionNagType.RetentionFunnelNag(hasFlexInsurance = true))
        activity.startActivity(primeRetentionIntent)
    }
}
