/*
 * Turns a MessageUIModel into the status layout's child views. setStatus binds the views, tints
 * the background, then shows or hides the title, icon, separator, body and call-to-action from the
 * model's fields. A click on the whole view calls the model's action with false, while the
 * call-to-action button calls it with true. The icon is aligned only after the title has been laid
 * out, because the alignment depends on the title's line count.
 */
package com.caltarix.ui.widgets.messages

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.caltarix.ui.R
import com.caltarix.ui.databinding.NewStatusBinding
import com.caltarix.ui.extensions.asHtmlSpan
import com.caltarix.ui.view.DebouncingOnClickListener

class StatusView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private lateinit var binding: NewStatusBinding

    fun setStatus(message: MessageUIModel) {
        // bindView must come first: binding is lateinit and every configure step reads it.
        bindView()
        tintBackground(message.backgroundColorId)
        configureTitle(message)
        configureIcon(message)
        binding.separator.isVisible = message.showSeparator
        configureBody(message)
        configureCTA(message)

        setOnClickListener {
            message.action?.invoke(false)
        }
    }

    private fun bindView() {
        binding = NewStatusBinding.bind(this)
    }

    private fun configureTitle(model: MessageUIModel) {
        binding.tvTitle.apply {
            // Text is only set when non-empty; an empty title keeps its old text but is hidden.
            if (model.title.isNotEmpty()) {
                text = model.title
            }
            isVisible = model.title.isNotEmpty()
        }
    }

    private fun configureIcon(model: MessageUIModel) {
        if (model.iconId == null) {
            hideIconAndAlignTitle()
        } else {
            binding.ivIcon.run {
                setImageResource(model.iconId)
                // Align once the title is laid out, then reveal the icon shortly after
                binding.tvTitle.post {
                    alignIcon()
                    // Inside run, postDelayed and isVisible refer to ivIcon, so it is the icon
                    // that appears after 300 ms.
                    postDelayed(
                        {
                            isVisible = true
                        },
                        300
                    )
                }
            }
        }
    }

    private fun hideIconAndAlignTitle() {
        binding.ivIcon.isGone = true
        (binding.tvTitle.layoutParams as LayoutParams).apply {
            // With no icon, the title's start margin is reset so it sits flush at the start.
            marginStart = resources.getDimensionPixelSize(R.dimen.common_size_0)
        }
    }

    private fun alignIcon() {
        // Only multi-line titles move the icon, centring it across two title lines: lineHeight 20
        // and an icon height of 24 give height 40 and a top margin of (40 - 24) / 2 = 8.
        if (binding.tvTitle.lineCount > 1) {
            (binding.ivIcon.layoutParams as LayoutParams).apply {
                val height = binding.tvTitle.lineHeight * 2
                val top = (height - binding.ivIcon.height) / 2
                setMargins(leftMargin, top, rightMargin, bottomMargin)
                // Reassigning layoutParams makes the view lay out again with the new margin.
                binding.ivIcon.layoutParams = this
            }
        }
    }

    private fun configureBody(model: MessageUIModel) {
        binding.tvBody.apply {
            if (model.body.isNotEmpty()) {
                // Like the title, an empty body keeps its previous text but is hidden.
                text = model.body.asHtmlSpan()
            }
            isVisible = model.body.isNotEmpty()
        }
    }

    private fun tintBackground(@ColorRes colorId: Int) {
        // mutate gives this view its own drawable, so tinting leaves other users of the same
        // background unchanged; other drawable types, or no background, are left untouched.
        when (val background = background?.mutate()) {
            is ShapeDrawable -> background.paint.color = ContextCompat.getColor(context, colorId)
            is GradientDrawable -> background.setColor(ContextCompat.getColor(context, colorId))
            is ColorDrawable -> background.color = ContextCompat.getColor(context, colorId)
        }
    }

    private fun configureCTA(model: MessageUIModel) {
        binding.btCTA.apply {
            if (model.ctaTitle.isNotEmpty()) {
                // PRIMARY puts the message colour as text on a solid button; SECONDARY uses
                // neutral_0 text on an outlined one.
                when (model.ctaType) {
                    CTAType.PRIMARY -> {
                        setTextColor(ContextCompat.getColor(context, model.backgroundColorId))
                        setBackgroundResource(R.drawable.selector_cta_rounded_solid_button)
                    }

                    CTAType.SECONDARY -> {
                        setTextColor(ContextCompat.getColor(context, R.color.neutral_0))
                        setBackgroundResource(R.drawable.selector_cta_rounded_outlined_button)
                    }

                    else -> Unit
                }
                text = model.ctaTitle
                setOnClickListener(
                    DebouncingOnClickListener {
                        // Passes true, unlike the whole-view click in setStatus, so the action can
                        // tell the two apart.
                        model.action?.invoke(true)
                    }
                )
            }
            isVisible = model.ctaTitle.isNotEmpty()
        }
    }
}
