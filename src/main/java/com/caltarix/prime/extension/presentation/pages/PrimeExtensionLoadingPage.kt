/*
 * Opens the extension container activity with the deeplink parameter as an extra and closes the
 * activity that started it.
 */
package com.caltarix.prime.extension.presentation.pages

import android.app.Activity
import android.content.Intent
import com.caltarix.domain.deeplinks.PrimeExtensionParam
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.extension.view.PrimeExtensionContainerActivity

class PrimeExtensionLoadingPage(private val activity: Activity) : Page<PrimeExtensionParam> {

    override fun navigate(param: PrimeExtensionParam) {
        val intent = Intent(activity, PrimeExtensionContainerActivity::class.java)
        // The container reads this same key with getSerializable, so both must stay in step.
        intent.putExtra("prime_deeplink_param", param)
        activity.startActivity(intent)
        // Finishing right after starting means back from the container does not return here.
        activity.finish()
    }
}
