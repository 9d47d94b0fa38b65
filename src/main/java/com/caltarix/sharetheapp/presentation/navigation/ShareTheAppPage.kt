/*
 * Shares the app's text through a send chooser, taking one of two paths by platform version. On
 * Android 10 and later, one plain-text send intent with no target package goes to the system
 * chooser. On older versions, the installed send handlers are filtered against a fixed set of
 * package-name fragments, and one targeted intent is built per matching package. Email-matching
 * packages get the HTML email body rendered to styled text, the rest get the default text, and
 * every intent carries the email subject.
 */
package com.caltarix.sharetheapp.presentation.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.text.HtmlCompat
import com.caltarix.domain.navigation.Page
import com.caltarix.sharetheapp.domain.models.ShareTheAppPageModel
import com.caltarix.ui.extensions.getActivitiesForIntent

class ShareTheAppPage(private val context: Context) : Page<ShareTheAppPageModel> {

    override fun navigate(shareTheAppPageModel: ShareTheAppPageModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            launchDefaultIntents(shareTheAppPageModel)
        } else {
            launchIntents(shareTheAppPageModel)
        }
    }

    /**
     * Leaves the package unset, so the chooser offers every handler the system finds for the
     * intent.
     */
    private fun launchDefaultIntents(shareTheAppPageModel: ShareTheAppPageModel) {
        context.startActivity(
            Intent.createChooser(
                createDefaultIntent(shareTheAppPageModel),
                shareTheAppPageModel.title
            ).apply {
                // A context that is not an Activity can only start an activity with this flag, so
                // the chooser opens in a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }

    private fun launchIntents(shareTheAppPageModel: ShareTheAppPageModel) {
        // If no allowed package resolves, the list is empty and the system chooser is used
        // instead.
        val shareIntentList = getAllowedPackages().map { packageName ->
            getIntentFromPackage(packageName, shareTheAppPageModel)
        }.toMutableList()
        if (shareIntentList.isEmpty()) {
            launchDefaultIntents(shareTheAppPageModel)
            return
        }
        // The first intent becomes the chooser target, the rest are offered as initial intents
        context.startActivity(
            Intent
                .createChooser(shareIntentList.removeAt(0), shareTheAppPageModel.title)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, shareIntentList.toTypedArray())
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        )
    }

    /**
     * Package names come from the activities that answer a plain-text send intent. distinct keeps
     * one intent per package when a package exposes several such activities.
     */
    private fun getAllowedPackages(): List<String> =
        context
            .getActivitiesForIntent(createSendIntent())
            .map { it.activityInfo.packageName }
            .distinct()
            .filter(::isPackageAllowed)

    /**
     * The email test comes first and isPackageAllowed also accepts email packages, so a name
     * containing "email" always gets the HTML body here.
     */
    private fun getIntentFromPackage(
        packageName: String,
        shareTheAppPageModel: ShareTheAppPageModel
    ): Intent = if (isPackageAllowedForEmail(packageName)) {
        createIntentForEmail(shareTheAppPageModel, packageName)
    } else {
        createDefaultIntent(shareTheAppPageModel, packageName)
    }

    /**
     * With packageName null, the intent reaches any handler. With a name, it reaches only that
     * package.
     */
    private fun createDefaultIntent(
        shareTheAppPageModel: ShareTheAppPageModel,
        packageName: String? = null
    ): Intent = createSendIntent(packageName).apply {
        putExtra(Intent.EXTRA_SUBJECT, shareTheAppPageModel.emailSubject)
        putExtra(Intent.EXTRA_TEXT, shareTheAppPageModel.defaultText)
    }

    private fun createIntentForEmail(
        shareTheAppPageModel: ShareTheAppPageModel,
        packageName: String? = null
    ): Intent = createSendIntent(packageName).apply {
        putExtra(Intent.EXTRA_SUBJECT, shareTheAppPageModel.emailSubject)
        // fromHtml turns the HTML markup into styled text, so receiving apps get formatting
        // instead of raw tags.
        putExtra(Intent.EXTRA_TEXT, HtmlCompat.fromHtml(shareTheAppPageModel.emailBody, HtmlCompat.FROM_HTML_MODE_LEGACY))
    }

    private fun createSendIntent(packageName: String? = null): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = INTENT_TYPE_TEXT_PLAIN
            packageName?.let { pkgName ->
                setPackage(pkgName)
            }
        }

    /**
     * Matching uses substring containment, not equality, so any package whose name contains
     * ".messaging", for example, passes.
     */
    private fun isPackageAllowed(packageName: String): Boolean =
        packageName.contains(APP_PACKAGE_FACEBOOK) ||
                packageName.contains(APP_PACKAGE_FACEBOOK_MESSENGER) ||
                packageName.contains(APP_PACKAGE_SMS) ||
                packageName.contains(APP_PACKAGE_TWITTER) ||
                packageName.contains(APP_PACKAGE_WHATSAPP) ||
                packageName.contains(APP_PACKAGE_COPY_TO_CLIPBOARD) ||
                isPackageAllowedForEmail(packageName)

    private fun isPackageAllowedForEmail(packageName: String): Boolean =
        packageName.contains(APP_PACKAGE_EMAIL) || packageName.contains(APP_PACKAGE_GMAIL)

    companion object {
        private const val APP_PACKAGE_FACEBOOK = "com.facebook.katana"
        private const val APP_PACKAGE_FACEBOOK_MESSENGER = "com.facebook.orca"
        private const val APP_PACKAGE_SMS = ".messaging"
        private const val APP_PACKAGE_TWITTER = "com.twitter.android"
        private const val APP_PACKAGE_WHATSAPP = "com.whatsapp"
        private const val APP_PACKAGE_GMAIL = "com.google.android.gm"
        private const val APP_PACKAGE_COPY_TO_CLIPBOARD = "com.google.android.apps.docs"
        private const val APP_PACKAGE_EMAIL = "email"
        private const val INTENT_TYPE_TEXT_PLAIN = "text/plain"
    }
}
