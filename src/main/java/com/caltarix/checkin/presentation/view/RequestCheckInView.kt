/*
 * Shows the online check-in request card and the loading, success and error dialogs that follow a
 * request. The host calls setUp to hand the URL, booking id and flag to the presenter. The button
 * click goes to the presenter, which calls back the View methods here. After a status change,
 * updateWidgetStatus runs the caller's refresh callback.
 */
package com.caltarix.checkin.presentation.view

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.caltarix.checkin.R
import com.caltarix.checkin.di.CheckInDependenciesInjector
import com.caltarix.checkin.di.CheckInDependenciesInjectorProvider
import com.caltarix.checkin.presentation.model.RequestCheckInUiModel
import com.caltarix.checkin.presentation.presenter.RequestCheckinPresenter

import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.scanForActivity

class RequestCheckInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), RequestCheckinPresenter.View {
    /**
     * The dialogs are created lazily, on first show, from the activity found through the context.
     */
    private val loadingDialog by lazy {
        BlackDialog(context.scanForActivity(), true)
    }
    private val feedbackSuccessDialog by lazy {
        BlackDialog(context.scanForActivity(), R.drawable.ic_success, true)
    }
    private val feedbackErrorDialog by lazy {
        BlackDialog(context.scanForActivity(), R.drawable.ic_error, true)
    }

    /**
     * The refresh callback from setUp; when it is null, updateWidgetStatus does nothing.
     */
    private var updateWidgetFunc: (() -> Unit)? = null
    /**
     * Unlike the dialogs, this casts the constructor context straight to Activity, so a view built
     * with a wrapped context throws ClassCastException here.
     */
    private var presenter: RequestCheckinPresenter = getCheckInInjector()
        .provideRequestCheckInPresenter(this, context as Activity)

    private fun getCheckInInjector(): CheckInDependenciesInjector {
        return (context.applicationContext as CheckInDependenciesInjectorProvider).checkInDependenciesInjector
    }

    fun setUp(
        url: String,
        bookingId: String,
        compromisedCheckinCode: Boolean,
        updateWidgetFunc: (() -> Unit)? = null
    ) {
        presenter.setUp(url, bookingId, compromisedCheckinCode)
        this.updateWidgetFunc = updateWidgetFunc
    }

    /**
     * Bullet texts may hold HTML markup and go through formatHtml, while the title and button text
     * are set as plain strings.
     */
    override fun showCheckInRequest(requestCheckInUiModel: RequestCheckInUiModel) {
        LayoutInflater.from(context).inflate(R.layout.online_checkin_request, this, true)

        findViewById<TextView>(R.id.boarding_pass_title).text = requestCheckInUiModel.cardTitle
        findViewById<TextView>(R.id.checkin_first_bullet).text = formatHtml(requestCheckInUiModel.firstBulletText)
        findViewById<TextView>(R.id.checkin_second_bullet).text = formatHtml(requestCheckInUiModel.secondBulletText)
        findViewById<TextView>(R.id.checkin_third_bullet).text = formatHtml(requestCheckInUiModel.thirdBulletText)
        findViewById<Button>(R.id.checkin_request_now).text = requestCheckInUiModel.requestButtonText
        // The button only forwards the click, and the presenter decides what to show next.
        findViewById<Button>(R.id.checkin_request_now).setOnClickListener {
            presenter.onCheckInRequest()
        }
    }

    /**
     * The loading dialog is shown without a lifetime and is closed through hideLoading.
     */
    override fun showLoading(message: String) {
        loadingDialog.show(buildCustomText(message))
    }

    override fun hideLoading() {
        loadingDialog.hide()
    }

    /**
     * Only the error dialog gets a subtitle, which is appended after a blank line under the bold
     * title.
     */
    override fun showFailedMessage(title: String, subtitle: String) {
        feedbackErrorDialog.show(buildCustomText(title, subtitle), BLACK_DIALOG_LIFETIME)
    }

    override fun showSuccessfulMessage(title: String) {
        feedbackSuccessDialog.show(buildCustomText(title), BLACK_DIALOG_LIFETIME)
    }

    override fun updateWidgetStatus() {
        updateWidgetFunc?.invoke()
    }

    /**
     * From API 24 the overload that takes flags is used, and FROM_HTML_MODE_LEGACY keeps the older
     * parsing behaviour. Earlier versions fall back to the deprecated single-argument call.
     */
    @Suppress("DEPRECATION")
    fun formatHtml(text: String): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }

    // The leading newline and the title are shown in bold.
    private fun buildCustomText(title: String, subtitle: String? = null): Spanned {
        val builder: SpannableStringBuilder
        // A null subtitle gives only a newline and the title.
        val textToShow = subtitle?.let { text ->
            "\n" + title + "\n\n" + text
        } ?: ("\n$title")
        builder = SpannableStringBuilder(textToShow)
        // The end index counts the leading newline. For the title "Done" with subtitle "Retry",
        // the text is "\nDone\n\nRetry" and characters 0 to 5 are bold.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, title.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    companion object {
        /**
         * Passed as the lifetime argument to BlackDialog.show for the success and error dialogs.
         */
        const val BLACK_DIALOG_LIFETIME = 2500
    }
}
