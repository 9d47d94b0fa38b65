/*
 * Renders one MessageUIModel into a ConstraintLayout card through setStatus, which tints the
 * background and then fills the title, icon, separator, body and call-to-action button. Each child
 * is looked up by id and skipped when absent. An empty title, body or ctaTitle hides that child.
 * The icon is aligned only after the title has been laid out, and it appears after a further
 * delay. Taps on the card and on the button both call the model's action, with a flag that tells
 * them apart.
 */
package com.caltarix.mytripdetails.view.details.status

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.caltarix.mytripdetails.R
import com.caltarix.mytripdetails.presentation.details.status.CTAType
import com.caltarix.mytripdetails.presentation.details.status.MessageUIModel
import com.caltarix.ui.extensions.asHtmlSpan
import com.caltarix.ui.view.DebouncingOnClickListener

/**
 * Passed to the message action so its handler can tell a button tap (true) from a tap anywhere
 * else on the card (false).
 */
private const val FROM_BUTTON = true
private const val FROM_CARD = false
/**
 * Milliseconds the icon stays in its current visibility after alignment before it is made visible.
 */
private const val TEXT_MEASUREMENT_DELAY: Long = 300

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    fun setStatus(message: MessageUIModel) {
        tintBackground(message.backgroundColorId)
        configureTitle(message)
        configureIcon(message)
        findViewById<View?>(R.id.separator)?.isVisible = message.showSeparator
        configureBody(message)
        configureCTA(message)
        // Each call replaces the card's click listener, so a reused view never fires an older
        // message's action.
        setOnClickListener { message.action?.invoke(FROM_CARD) }
    }

    private fun configureTitle(bestItineraryUiModel: MessageUIModel) {
        findViewById<TextView?>(R.id.tvTitle)?.let {
            // An empty title leaves the previous text in place, but the view is hidden on the next
            // line, so the stale text is never shown.
            if (bestItineraryUiModel.title.isNotEmpty()) {
                it.text = bestItineraryUiModel.title
            }
            it.visibility = if (bestItineraryUiModel.title.isEmpty()) GONE else VISIBLE
        }
    }

    private fun configureIcon(bestItineraryUiModel: MessageUIModel) {
        findViewById<ImageView?>(R.id.ivIcon)?.let {
            it.setImageResource(bestItineraryUiModel.iconId)

            // Alignment is posted to the title so that lineCount reflects a finished layout. If
            // the title view is missing, the icon's visibility is never changed here.
            findViewById<TextView?>(R.id.tvTitle)?.let { textView ->
                textView.post {
                    alignIcon()
                    it.postDelayed(
                        { it.visibility = VISIBLE },
                        TEXT_MEASUREMENT_DELAY
                    )
                }
            }
        }
    }

    // Centers the icon vertically over the first two lines of a multi-line title
    @VisibleForTesting
    internal fun alignIcon() {
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        val line = tvTitle.lineCount
        // Single-line titles keep whatever top margin the icon already has. For example,
        // lineHeight 20 and icon height 24 give a margin of (40 - 24) / 2 = 8.
        if (line > 1) {
            findViewById<ImageView>(R.id.ivIcon).apply {
                val layoutParams = layoutParams as LayoutParams
                val marginTop = (this@StatusView.findViewById<TextView>(R.id.tvTitle).lineHeight * 2 -
                        this.height) / 2
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    marginTop,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )

                // Assigning the params back makes the view pick up the new margin.
                this.layoutParams = layoutParams
            }
        }
    }

    private fun configureBody(bestItineraryUiModel: MessageUIModel) {
        findViewById<TextView?>(R.id.tvBody)?.let {
            if (bestItineraryUiModel.body.isNotEmpty()) {
                // Unlike the title, the body goes through asHtmlSpan before display.
                it.text = bestItineraryUiModel.body.asHtmlSpan()
            }
            it.visibility = if (bestItineraryUiModel.body.isEmpty()) GONE else VISIBLE
        }
    }

    private fun tintBackground(bgColorId: Int) {
        val drawable = background
        // Only shape, gradient and color drawables are tinted; any other background type keeps its
        // own color.
        when (drawable) {
            is ShapeDrawable -> {
                val paint = drawable.paint
                paint.color = ContextCompat.getColor(context, bgColorId)
            }
            is GradientDrawable -> {
                drawable.setColor(ContextCompat.getColor(context, bgColorId))
            }
            is ColorDrawable -> {
                drawable.color = ContextCompat.getColor(context, bgColorId)
            }
        }
    }

    private fun configureCTA(messageUIModel: MessageUIModel) {
        findViewById<Button?>(R.id.btCTA)?.let {
            if (messageUIModel.ctaTitle.isNotEmpty()) {
                when (messageUIModel.ctaType) {
                    CTAType.PRIMARY -> {
                        // The primary style draws its text in the card's background color on a
                        // solid button, while the secondary style uses white text on an outlined
                        // one.
                        it.setTextColor(ContextCompat.getColor(context, messageUIModel.backgroundColorId))
                        it.setBackgroundResource(R.drawable.selector_mytrips_cta_rounded_solid_button)
                    }
                    CTAType.SECONDARY -> {
                        it.setTextColor(ContextCompat.getColor(context, R.color.white))
                        it.setBackgroundResource(R.drawable.selector_mytrips_cta_rounded_outlined_button)
                    }
                }
                it.text = messageUIModel.ctaTitle
                // The listener is set only when there is a title, so a hidden button keeps any
                // listener it was given earlier.
                it.setOnClickListener(DebouncingOnClickListener { messageUIModel.action?.invoke(FROM_BUTTON) })
            }
            it.visibility = if (messageUIModel.ctaTitle.isEmpty()) GONE else VISIBLE
        }
    }
}
