/*
 * A full-size layout shown when the inbox has no messages. When created, it asks its presenter to
 * populate it, and the presenter later calls renderEmptyMessagesView with the texts. The view sets
 * the title and a subtitle that ends with the chat-bot link text. That link text is made
 * clickable, tinted with the theme's primary colour, and sends taps to the presenter's
 * onChatBotPressed.
 */
package com.caltarix.inbox.presentation.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.inbox.databinding.LayoutInboxNoMessagesBinding
import com.caltarix.inbox.extension.getInboxInjector
import com.caltarix.inbox.presentation.presenters.InboxNoMessagesPresenter
import com.caltarix.inbox.presentation.presenters.model.InboxEmptyMessagesViewModel
import com.caltarix.ui.extensions.getAttributeColor

class InboxEmptyMessagesMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), InboxNoMessagesPresenter.EmptyMessagesView {

    /**
     * Inflates the layout and attaches it to this view during construction, before the init block
     * runs.
     */
    private val binding =
        LayoutInboxNoMessagesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Lazy, so the presenter is first built inside init and never in edit mode.
     */
    private val presenter: InboxNoMessagesPresenter by lazy {
        context.getInboxInjector().provideEmptyMessagesPresenter(this)
    }

    init {
        // Skipped in edit mode, so previews build no presenter and request no data.
        if (!isInEditMode) {
            setLayoutParams()
            presenter.populateViewWhenReady()
        }
    }

    private fun setLayoutParams() {
        // Fills its parent; it is set in code because the view is created programmatically.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    /**
     * selectableString must occur in completeString; only its first occurrence is marked.
     */
    private fun withClickableSpan(
        completeString: String,
        selectableString: String,
        listener: () -> Unit
    ) =
        SpannableString(completeString).apply {
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(textViewWidget: View) {
                        listener()
                    }
                },
                indexOf(selectableString),
                indexOf(selectableString) + selectableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val colorPrimary = com.caltarix.inbox.R.attr.colorPrimary
            val color = resources.getAttributeColor(colorPrimary, context)
            // The colour span is inclusive at its start, so text inserted there takes the colour;
            // the click span is exclusive at both ends.
            setSpan(
                ForegroundColorSpan(color),
                indexOf(selectableString),
                indexOf(selectableString) + selectableString.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

    override fun renderEmptyMessagesView(viewModel: InboxEmptyMessagesViewModel) {
        with(binding) {
            emptyInboxLabel.text = viewModel.screenTitle
            emptyInboxMoreInfoLabel.apply {
                movementMethod = LinkMovementMethod.getInstance()
                // A subtitle "No messages" and link "Chat" give "No messages \nChat", with only
                // "Chat" clickable.
                text = withClickableSpan(
                    String.format(
                        "%s \n%s",
                        viewModel.screenSubTitle,
                        viewModel.chatBotLinkTitle
                    ),
                    viewModel.chatBotLinkTitle
                ) { presenter.onChatBotPressed() }
            }
        }
    }
}
