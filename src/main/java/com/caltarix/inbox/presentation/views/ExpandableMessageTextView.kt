/*
 * A text view that cuts messages to six lines and lets the reader expand them through a clickable
 * tail. Each setText schedules a measurement after layout. That measurement hands the text, line
 * count, line limit and end of the last visible line to the presenter, which calls back
 * showContractedText or showExpandedText. Those callbacks use super.setText, so they don't start
 * another measurement.
 */
package com.caltarix.inbox.presentation.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.caltarix.inbox.extension.getInboxInjector
import com.caltarix.inbox.presentation.presenters.ExpandableMessageTextViewPresenter

class ExpandableMessageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ExpandableMessageTextViewPresenter.View {

    private val presenter: ExpandableMessageTextViewPresenter by lazy {
        context.getInboxInjector().provideExpandedLabelPresenter(this)
    }

    var externalOnExpandClickListener: (() -> Unit)? = null

    init {
        maxLines = INITIAL_MAX_LINES
    }

    override fun setText(text: CharSequence?, type: BufferType) {
        super.setText(text, type)
        // A view left expanded goes back to six lines on new text, so new text always starts
        // contracted.
        if (maxLines == Integer.MAX_VALUE) {
            maxLines = INITIAL_MAX_LINES
        }
        onTextChanged(text ?: "")
    }

    fun expand() = presenter.expand()

    private fun onTextChanged(text: CharSequence) {
        if (!isInEditMode && text.isNotEmpty()) {
            // post waits until layout has run, because lineCount and layout are only valid after
            // measuring; if layout is still null, nothing is reported.
            post {
                layout?.let {
                    // With maxLines 6 and 10 laid-out lines, this takes the end of line index 5;
                    // with 3 lines, the end of line index 2.
                    val maxVisibleLines = Math.min(maxLines, lineCount)
                    val visibleLastCharacterIndex: Int = it.getLineEnd(maxVisibleLines - 1)
                    presenter.onTextChanged(text, lineCount, maxLines, visibleLastCharacterIndex)
                }
            }
        }
    }

    override fun showContractedText(contractedText: CharSequence, clickableText: CharSequence, onExpandClicked: () -> Unit) {
        val sequence = SpannableStringBuilder(contractedText).apply {
            setSpan(object : ClickableSpan() {
                override fun onClick(textViewWidget: View) {
                    onExpandClicked()
                    externalOnExpandClickListener?.invoke()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }
            }, contractedText.length - clickableText.length, contractedText.length, 0)
        }
        super.setText(sequence, BufferType.SPANNABLE)
        // The ClickableSpan only gets taps when a LinkMovementMethod is set.
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showExpandedText(expandedText: CharSequence) {
        super.setText(expandedText, BufferType.SPANNABLE)
        // MAX_VALUE marks the view as expanded, and setText checks for it.
        maxLines = Integer.MAX_VALUE
    }

    companion object {
        const val INITIAL_MAX_LINES = 6
    }
}
