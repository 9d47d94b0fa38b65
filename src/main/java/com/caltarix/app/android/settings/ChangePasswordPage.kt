package com.caltarix.app.android.settings

import android.content.Context
import android.content.Intent
import androidx.core.app.TaskStackBuilder
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.navigator.ChangePasswordNavigator
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.home.deeplinks.ResetPasswordModel

/**
 * Opens the change password form; from a reset password link it carries the link's token and
 * email, from the settings nothing.
 */
class ChangePasswordPage(private val context: Context) : DeepLinkPage<ResetPasswordModel> {

    override fun navigate(param: ResetPasswordModel?) {
        context.startActivity(buildIntent(param))
    }

    /**
     * Home is put below the form, so Back from a link lands on Home.
     */
    override fun navigateWithParentStack(param: ResetPasswordModel?) {
        TaskStackBuilder.create(context)
            .addNextIntent(Intent(context, HomeContainerView::class.java))
            .addNextIntent(buildIntent(param))
            .startActivities()
    }

    private fun buildIntent(param: ResetPasswordModel?) =
        Intent(context, ChangePasswordNavigator::class.java).apply {
            param?.let {
                putExtra(ChangePasswordNavigator.EXTRA_TOKEN, it.token)
                putExtra(ChangePasswordNavigator.EXTRA_EMAIL, it.email)
            }
        }
}
