/*
 * Builds a rounded, tinted message card with an icon, a title, a body and a tappable more-info
 * text, colored from a SemanticType and a MessageIntensity. During construction it applies padding
 * and the background shape, reads the type and intensity from XML attributes, and paints text,
 * background and icon through updateStylesByType. After that, the title, message, buttonText, type
 * and intensity properties each push a new value into the bound views through an observer. A tap
 * on the more-info text calls moreInfoButtonListener if one is set.
 */
package com.caltarix.ui.widgets.messages

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import com.caltarix.ui.R
import com.caltarix.ui.databinding.FlatMessageWidgetBinding
import com.caltarix.ui.extensions.asHtmlSpan
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.widgets.colors.SemanticType
import com.caltarix.ui.widgets.colors.SemanticTypeKt.toSemanticType
import com.caltarix.ui.widgets.messages.MessageIntensityKt.toMessageIntensity
import kotlin.properties.Delegates

@SuppressLint("CustomViewStyleable")
class FlatMessageWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FlatMessageWidgetBinding =
        FlatMessageWidgetBinding.bind(inflate(context, R.layout.flat_message_widget, this))

    /**
     * These hold the XML-supplied type and intensity only while the constructor runs. They are
     * read once, as the starting values of the type and intensity properties declared further
     * down.
     */
    private var xmlType: SemanticType = SemanticType.POSITIVE
    private var xmlIntensity: MessageIntensity = MessageIntensity.LOW

    var moreInfoButtonListener: (() -> Unit)? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block therefore
     * runs after binding exists but before the title through intensity delegates are created, so
     * those delegates start from xmlType and xmlIntensity as already set here.
     */
    init {
        // This must come first: updateStylesByType sets a color filter on background, which is
        // null until the rounded shape is assigned.
        initPaddingAndBackground()
        initViewCustomAttributes(attrs, context)

        with(binding) {
            // The listener is read at click time, so it may be assigned or replaced after
            // construction.
            moreInfoText.setOnClickListener {
                moreInfoButtonListener?.invoke()
            }
        }
    }

    private fun initPaddingAndBackground() {
        val margin = resources.getDimensionPixelSize(R.dimen.common_size_two)
        setPadding(margin, margin, margin, margin)
        setBackgroundResource(R.drawable.shape_rectangle_rounded_corners)
    }

    /**
     * Starts from LOW and INFORMATIVE and overrides each one only when its attribute is present.
     * Even with no attrs, the styles are applied once with these defaults.
     */
    private fun initViewCustomAttributes(attrs: AttributeSet?, context: Context) {
        var messageIntensity: MessageIntensity = MessageIntensity.LOW
        var messageType: SemanticType = SemanticType.INFORMATIVE

        attrs?.let {
            val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.FlatMessage)
            if (attributesArray.hasValue(R.styleable.FlatMessage_intensity)) {
                messageIntensity = toMessageIntensity(
                    attributesArray.getInteger(R.styleable.FlatMessage_intensity, 0)
                )
                xmlIntensity = messageIntensity
            }
            if (attributesArray.hasValue(R.styleable.FlatMessage_semanticType)) {
                messageType = toSemanticType(
                    attributesArray.getInteger(R.styleable.FlatMessage_semanticType, 0)
                )
                xmlType = messageType
            }
            // Preview text is filled in only inside the layout editor. At runtime, the title and
            // message come only from the properties.
            if (isInEditMode) {
                renderPreview(attributesArray)
            }

            attributesArray.recycle()
        }
        updateStylesByType(messageType, messageIntensity)
    }

    private fun renderPreview(attributesArray: TypedArray) {
        with(binding) {
            if (attributesArray.hasValue(R.styleable.FlatMessage_previewTitle)) {
                messageTitle.text = attributesArray.getString(R.styleable.FlatMessage_previewTitle).orEmpty()
            }
            if (attributesArray.hasValue(R.styleable.FlatMessage_previewMessage)) {
                messageText.text = attributesArray.getString(R.styleable.FlatMessage_previewMessage).orEmpty()
            }
        }
    }

    /**
     * Observable delegates run their callback only on assignment, not for the initial empty
     * string, so the views are untouched until a value is set.
     */
    var title: String by Delegates.observable("") { _, _, newTitle ->
        updateTitle(newTitle)
    }

    var message: String by Delegates.observable("") { _, _, newMessage ->
        updateMessage(newMessage)
    }

    var buttonText: String by Delegates.observable("") { _, _, newButtonText ->
        updateButtonText(newButtonText)
    }

    /**
     * Changing type repaints with the current intensity, and changing intensity repaints with the
     * current type. Setting both repaints twice, but the result depends only on the final pair.
     */
    var type: SemanticType by Delegates.observable(xmlType) { _, _, newType ->
        updateStylesByType(newType, intensity)
    }

    var intensity: MessageIntensity by Delegates.observable(xmlIntensity) { _, _, newIntensity ->
        updateStylesByType(type, newIntensity)
    }

    internal fun updateTitle(newTitle: String) {
        with(binding) {
            messageTitle.text = newTitle.asHtmlSpan()
            messageTitle.changeVisibility(newTitle.isNotEmpty())
        }
    }

    /**
     * An empty message hides the body but leaves its previous text in place. Non-empty text is
     * parsed as HTML in legacy mode.
     */
    internal fun updateMessage(newMessage: String) {
        with(binding) {
            if (newMessage.isNotEmpty()) {
                messageText.text = HtmlCompat.fromHtml(newMessage, HtmlCompat.FROM_HTML_MODE_LEGACY)
                messageText.changeVisibility(true)
            } else {
                messageText.changeVisibility(false)
            }
        }
    }

    internal fun updateButtonText(newButtonText: String) {
        with(binding) {
            moreInfoText.text = newButtonText.asHtmlSpan()
            moreInfoText.changeVisibility(newButtonText.isNotEmpty())
        }
    }

    /**
     * LOW intensity draws dark text and icon on the lightest background, and any other intensity
     * inverts this to lightest on dark. For example, WARNING at LOW uses semantic_orange_70 for
     * the text over semantic_orange_20.
     */
    internal fun updateStylesByType(newType: SemanticType, intensity: MessageIntensity) {
        binding.messageTitle.setTextColor(
            if (intensity == MessageIntensity.LOW) {
                newType.dark(context)
            } else {
                newType.lightest(context)
            }
        )

        binding.messageText.setTextColor(
            if (intensity == MessageIntensity.LOW) {
                newType.dark(context)
            } else {
                newType.lightest(context)
            }
        )

        updateBackgroundStyleByType(newType, intensity)
        updateIconStyleByType(newType, intensity)
    }

    private fun updateBackgroundStyleByType(newType: SemanticType, intensity: MessageIntensity) {
        val bgColor = if (intensity == MessageIntensity.LOW) newType.lightest(context) else newType.dark(context)
        // SRC_ATOP keeps the shape's alpha and replaces its color, so the rounded corners stay
        // transparent. API 29 and later use BlendModeColorFilter, and older releases use the
        // deprecated PorterDuff overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            background.colorFilter =
                BlendModeColorFilter(bgColor, BlendMode.SRC_ATOP)
        } else {
            @Suppress("DEPRECATION")
            background.setColorFilter(bgColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Later type or intensity changes do not restore visibility, because they only swap and tint
     * the drawable.
     */
    fun hideIcon() {
        binding.messageIcon.visibility = View.GONE
    }

    private fun updateIconStyleByType(newType: SemanticType, intensity: MessageIntensity) {
        val imgDrawable = AppCompatResources.getDrawable(context, icon(newType))
        if (imgDrawable != null) {
            var sourceWrapped: Drawable = DrawableCompat.wrap(imgDrawable)
            val intensityEnabled = if (intensity == MessageIntensity.LOW) {
                newType.dark(context)
            } else {
                newType.lightest(context)
            }
            binding.messageIcon.setImageDrawable(sourceWrapped)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.messageIcon.colorFilter = BlendModeColorFilter(intensityEnabled, BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION")
                binding.messageIcon.setColorFilter(intensityEnabled, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    @DrawableRes
    private fun icon(newType: SemanticType): Int {
        // The when is exhaustive over the enum, so adding a SemanticType constant stops
        // compilation until it gets an icon here.
        return when (newType) {
            SemanticType.POSITIVE -> R.drawable.ic_outline_check_circle_24
            SemanticType.WARNING -> R.drawable.ic_outline_warning_24
            SemanticType.INFORMATIVE -> R.drawable.ic_outline_info_24
            SemanticType.NEGATIVE -> R.drawable.cross_light
            SemanticType.SUPPORTIVE -> R.drawable.ic_round_star_rate
        }
    }
}
