/*
 * Shows the chat prompt and styles the text from the first opening bold tag to the end in bold and
 * the theme's primary color. When the view is attached, it wires the click listener and asks the
 * presenter to load the text. The presenter then calls render, so the presenter must be assigned
 * before the view is attached.
 */
package com.caltarix.article.ui.chat

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.article.databinding.ChatBinding

class ArticleChatWithUsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), ArticleChatWithUsPresenter.View {

    /**
     * Must be set before the view is attached, or the attach callback throws on the uninitialized
     * property.
     */
    @VisibleForTesting
    lateinit var presenter: ArticleChatWithUsPresenter

    private val binding = ChatBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ConstraintLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout preview no presenter is injected, so listeners and loading are skipped.
        if (isInEditMode) return
        initializeListeners()
        presenter.onInit()
    }

    private fun initializeListeners() {
        binding.textView.setOnClickListener { presenter.onClicked() }
    }

    override fun render(text: String) {

        // Both tags must be present for styling. If only one appears, the text is shown as is,
        // including the tag.
        if (text.contains(HTML_BOLD) && text.contains(HTML_CLOSE_BOLD)) {
            styleTextWithBoldAndPrimaryColor(text)
        } else {
            binding.textView.text = text
        }
    }

    // Styles everything from the opening bold tag to the end of the text in bold and the theme's primary color
    private fun styleTextWithBoldAndPrimaryColor(text: String) {
        val color: Int
        val typedValue = TypedValue()
        val theme: Resources.Theme = context.theme
        // Resolving references makes typedValue.data hold the final color value rather than a
        // resource reference.
        theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true)
        color = typedValue.data

        // Example: for "Need help? <b>Chat</b>", the tag sits at index 11. The stripped text "Need
        // help? Chat" has length 15, so the spans cover "Chat".
        val startBoldTag = text.indexOf(HTML_BOLD)
        val textWithoutBoldTags = text.replace(HTML_BOLD, "").replace(HTML_CLOSE_BOLD, "")

        val spannableStringHtml = SpannableString(textWithoutBoldTags)

        // The spans run to the end of the stripped text and not to the closing tag, so "Hi
        // <b>A</b> there" styles "A there".
        spannableStringHtml.setSpan(
            ForegroundColorSpan(color),
            startBoldTag,
            textWithoutBoldTags.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringHtml.setSpan(
            StyleSpan(Typeface.BOLD),
            startBoldTag,
            textWithoutBoldTags.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.textView.text = spannableStringHtml
    }

    companion object {
        const val HTML_BOLD = "<b>"
        const val HTML_CLOSE_BOLD = "</b>"
    }
}
