/*
 * Shows a yes/no feedback picker and, after either button is tapped, replaces it with a thanks
 * panel. When the view is attached, it wires the buttons and asks the presenter to load the texts,
 * which come back through render. The presenter must be assigned before the view is attached.
 */
package com.caltarix.article.ui.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import com.caltarix.article.databinding.FeedbackBinding
import com.caltarix.ui.extensions.asHtmlSpan

class ArticleFeedbackView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs), ArticleFeedbackPresenter.View {
    @VisibleForTesting
    lateinit var presenter: ArticleFeedbackPresenter

    /**
     * Inflating with attach set to true adds the layout's root as a child of this LinearLayout.
     */
    private val binding = FeedbackBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The layout preview has no injected presenter, so wiring and loading are skipped.
        if (isInEditMode) return
        initializeListeners()
        presenter.onInit()
    }

    private fun initializeListeners() {
        binding.picker.yesButton.setOnClickListener {
            presenter.onYesClicked()
            showIcon()
        }
        binding.picker.noButton.setOnClickListener {
            presenter.onNoClicked()
            showIcon()
        }
    }

    /**
     * Both buttons lead here after tracking, so the picker is hidden whichever answer is given.
     */
    private fun showIcon() {
        binding.picker.root.visibility = GONE
        binding.thanks.root.visibility = VISIBLE
    }

    override fun render(model: ArticleFeedbackUiModel) {
        with(binding.picker) {
            title.text = model.title
            yesButton.text = model.yesText
            noButton.text = model.noText
        }
        // Only the thanks text is parsed as HTML. The picker texts are set as plain strings.
        binding.thanks.textView.text = model.thanksText.asHtmlSpan()
    }
}
