/*
 * Shows one booking action as a tappable row and attaches the presenter that handles that action.
 * setModel picks the presenter from the item type through the injector on the application context.
 * It then fills the title and icon, routes debounced clicks to the presenter and calls its init,
 * so the presenter can restyle the row at once through the View callbacks. Those callbacks toggle
 * availability, show a subtitle, show or hide a loading dialog, show success, warning or error
 * dialogs, or finish the hosting activity with a result. The dialogs and the injector are created
 * lazily on first use, and each dialog is bound to the activity found from this view's context.
 */
package com.caltarix.managemybooking.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.caltarix.managemybooking.R
import com.caltarix.managemybooking.databinding.BookingDetailsManageMyBookingItemBinding
import com.caltarix.managemybooking.di.ManageMyBookingInjectorProvider
import com.caltarix.managemybooking.presentation.ManageMyBookingItemPresenter
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemType
import com.caltarix.managemybooking.presentation.model.ManageMyBookingItemUiModel
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.extensions.scanForActivityWithException
import com.caltarix.ui.view.DebouncingOnClickListener

class ManageMyBookingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
),
    ManageMyBookingItemPresenter.View,
    ManageMyBookingItemPresenter.ExposedView {

    private var presenter: ManageMyBookingItemPresenter? = null
    /**
     * Lazy, so the activity lookup for each dialog runs only when that dialog is first used.
     */
    private val loadingDialog by lazy { BlackDialog(context.scanForActivity(), true) }
    private val feedbackSuccessDialog by lazy {
        BlackDialog(context.scanForActivity(), R.drawable.ic_managebooking_success, true)
    }
    private val feedbackWarningDialog by lazy {
        BlackDialog(context.scanForActivity(), R.drawable.ic_managebooking_alert, true)
    }
    private val feedbackErrorDialog by lazy {
        BlackDialog(context.scanForActivity(), R.drawable.ic_managebooking_error, true)
    }

    private val manageMyBookingInjector by lazy {
        (context.applicationContext as ManageMyBookingInjectorProvider).manageMyBookingInjector
    }
    private val binding: BookingDetailsManageMyBookingItemBinding

    init {
        // Fills the parent's width and takes the height of its content, so rows stack vertically
        // in the sheet.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Attached with this view as parent, so the inflated layout becomes this row's child.
        binding = BookingDetailsManageMyBookingItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Item types not matched below leave presenter unchanged, which is null on a fresh view, so
     * the click handler and the init call then do nothing.
     */
    fun setModel(uiModel: ManageMyBookingItemUiModel) {
        when (uiModel.type) {
            ManageMyBookingItemType.CONFIRMATION_EMAIL ->
                presenter = manageMyBookingInjector.provideConfirmationEmailItemPresenter(this)

            ManageMyBookingItemType.INVOICE ->
                presenter = manageMyBookingInjector.provideRequestInvoiceItemPresenter(this)

            ManageMyBookingItemType.MODIFICATION ->
                presenter = manageMyBookingInjector.provideModificationItemPresenter(
                    this,
                    context.scanForActivity()!!
                )

            ManageMyBookingItemType.CANCELLATION ->
                presenter = manageMyBookingInjector.provideCancellationItemPresenter(
                    this,
                    context.scanForActivity()!!
                )

            ManageMyBookingItemType.MODIFICATION_ACCOMMODATION ->
                presenter = manageMyBookingInjector.provideModificationAccommodationItemPresenter(this)

            ManageMyBookingItemType.CHAT_BOT ->
                presenter = manageMyBookingInjector.provideChatBotItemPresenter(context, this)

            ManageMyBookingItemType.OTHER_REQUESTS -> {
                // This presenter receives the activity but not this view.
                presenter = manageMyBookingInjector.provideOtherRequestsItemPresenter(
                    context.scanForActivityWithException()
                )
            }

            else -> Unit
        }
        binding.itemTitle.setText(uiModel.title)
        binding.itemIcon.setImageResource(uiModel.imageResourceId)
        // Reads presenter when the click happens, so it uses whichever presenter setModel last
        // assigned.
        setOnClickListener(DebouncingOnClickListener {
            presenter?.onManageMyBookingLinkItemSelected(uiModel)
        })
        // Runs after the title and icon are set, so callbacks made during init can overwrite them.
        presenter?.init(uiModel)
    }

    override fun showItemAvailability(available: Boolean) {
        with(binding) {
            itemTitle.isEnabled = available
            itemIcon.isEnabled = available
            itemArrow.isEnabled = available
            // The grey filter is applied only here and is not cleared if the row is later shown as
            // available.
            if (!available) {
                itemIcon.setColorFilter(ContextCompat.getColor(context, R.color.neutral_40))
            }
        }
        // Turning off clickability stops the row's click listener from firing while the item is
        // unavailable.
        isClickable = available
    }

    override fun showInformativeMessage(
        title: String,
        description: String,
        isHighlighted: Boolean,
        isEnabled: Boolean
    ) {
        binding.apply {
            itemTitle.setText(title)
            itemSubtitle.setText(description)
            itemSubtitle.visibility = VISIBLE
            if (isHighlighted) {
                itemSubtitle.setTextColor(Color.BLACK)
            }
            // Applied after the highlight colour, so a disabled message stays grey even when it is
            // highlighted.
            if (!isEnabled) {
                itemSubtitle.setTextColor(ContextCompat.getColor(context, R.color.neutral_40))
            }
        }
    }

    override fun close(success: Boolean) {
        // Does nothing when the context does not resolve to an activity.
        context.scanForActivity()?.let { activity ->
            activity.setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    override fun showLoading() {
        loadingDialog.show()
    }

    override fun hideLoading() {
        loadingDialog.hide()
    }

    override fun showSuccessfulMessage(title: String, message: String) {
        feedbackSuccessDialog.show(buildCustomText(title, message), BLACK_DIALOG_LIFETIME)
    }

    override fun showWarningMessage(title: String, message: String) {
        feedbackWarningDialog.show(buildCustomText(title, message), BLACK_DIALOG_LIFETIME)
    }

    override fun showErrorMessage(title: String, message: String) {
        feedbackErrorDialog.show(buildCustomText(title, message), BLACK_DIALOG_LIFETIME)
    }

    private fun buildCustomText(title: String, message: String): Spanned {
        // For title "Done" and message "Sent", the text is "\nDone\nSent" and the bold span covers
        // indices 0 to 5, which is the leading newline plus the title.
        val fullText = SpannableStringBuilder("\n$title\n$message")
        fullText.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            "\n$title".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return fullText
    }

    companion object {
        /**
         * Passed as the display lifetime to the show call of each feedback dialog.
         */
        const val BLACK_DIALOG_LIFETIME = 2500
    }
}
