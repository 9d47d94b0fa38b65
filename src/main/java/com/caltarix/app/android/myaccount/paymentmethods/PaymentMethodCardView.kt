/*
 * A Material card row that shows one saved credit card. bind copies the texts from a
 * CreditCardUiModel, then picks either an expired or a normal style. Each style sets the same
 * properties: stroke, background, text colors, prime tint, elevation, expiry typeface and
 * card-type icon. So rebinding a recycled view overwrites everything the previous style set.
 * Colors come from a CreditCardPalette built once per view. The default badge shows either the
 * plain text or the prime image, never both, and neither for a non-default card.
 */
package com.caltarix.app.android.myaccount.paymentmethods

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.google.android.material.card.MaterialCardView
import com.caltarix.app.android.lib.databinding.RowPaymentMethodBinding
import com.caltarix.presentation.myaccount.paymentmethods.CreditCardUiModel
import com.caltarix.ui.R
import com.caltarix.ui.extensions.dp2px
import com.caltarix.ui.extensions.getAttributeColor
import com.caltarix.ui.feature.payment.PaymentMethodsIconProvider

class PaymentMethodCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The binding inflates the row straight into this card, so the row layout's views become the
     * card's children.
     */
    private val binding = RowPaymentMethodBinding.inflate(LayoutInflater.from(context), this)
    private val paymentMethodsIconProvider = PaymentMethodsIconProvider(context)
    /**
     * The context must be an Activity, because the palette resolves its theme attributes and
     * colors through it once, at construction.
     */
    private val palette = CreditCardPalette(context as Activity)

    init {
        initializeView()
    }

    private fun initializeView() {
        binding.run {
            // The common_size_four dimension is used as padding on all four sides.
            val paddingSize = context.resources.getDimension(R.dimen.common_size_four).toInt()

            // This background is only a starting value, because bind replaces it with the
            // palette's normal or expired background.
            setCardBackgroundColor(ResourcesCompat.getColor(context.resources, com.travellink.R.color.neutral_0, null))
            setContentPadding(paddingSize, paddingSize, paddingSize, paddingSize)
            cardElevation = context.resources.dp2px(1).toFloat()
            strokeWidth = context.resources.dp2px(1)
            radius = context.resources.dp2px(10).toFloat()
            // A shared-element transition matches views by this name, so a target view needs the
            // same string resource.
            transitionName = context.resources.getString(com.travellink.R.string.edit_payment_method_transition_view)
        }
    }

    /**
     * The texts are set the same way in both states, and only the styling depends on isExpired.
     */
    fun bind(uiModel: CreditCardUiModel) {
        setCardTexts(uiModel)

        if (uiModel.isExpired) {
            showExpiredCard(uiModel, palette)
        } else {
            showNormalCard(uiModel, palette)
        }
    }

    private fun setCardTexts(uiModel: CreditCardUiModel) {
        binding.run {
            rowPaymentMethodDefaultText.text = uiModel.defaultText
            rowPaymentMethodNumber.text = uiModel.endNumber
            rowPaymentMethodOwnerLabel.text = uiModel.ownerLabel
            rowPaymentMethodOwner.text = uiModel.ownerName
            rowPaymentMethodExpiresLabel.text = uiModel.expiresLabel
            rowPaymentMethodExpires.text = uiModel.expirationDate
        }
    }

    private fun showExpiredCard(uiModel: CreditCardUiModel, palette: CreditCardPalette) {
        binding.run {
            // A default card keeps its badge when expired but gets a red stroke; a non-default
            // card only gets the light neutral stroke.
            if (uiModel.isDefault) {
                setStrokeColor(palette.redExpiredColor)
                showDefaultText(uiModel.isPrime)
            } else {
                setStrokeColor(palette.extraLightColor)
                hideDefaultTexts()
            }

            setCardBackgroundColor(palette.expiredBackground)

            rowPaymentMethodDefaultText.setTextColor(palette.expiredColor)
            // SRC_IN repaints the prime image in the expired gray; showNormalCard clears this
            // filter so a recycled view does not keep the tint.
            rowPaymentMethodDefaultPrime.setColorFilter(palette.expiredColor, PorterDuff.Mode.SRC_IN)
            rowPaymentMethodNumber.setTextColor(palette.expiredColor)
            rowPaymentMethodOwnerLabel.setTextColor(palette.expiredColor)
            rowPaymentMethodOwner.setTextColor(palette.expiredColor)
            // An expired card is drawn flat with zero elevation, while a normal card is raised to
            // 2dp, which overrides the 1dp cardElevation from initializeView.
            ViewCompat.setElevation(this@PaymentMethodCardView, 0f)

            rowPaymentMethodExpiresLabel.setTextColor(palette.redExpiredColor)
            rowPaymentMethodExpires.setTextColor(palette.redExpiredColor)
            // The expiry date is set in bold red here, and showNormalCard resets it to the normal
            // typeface.
            rowPaymentMethodExpires.setTypeface(null, Typeface.BOLD)

            rowPaymentMethodIcon.setImageDrawable(paymentMethodsIconProvider.getExpiredIcon(uiModel.cardType))
        }
    }

    private fun showNormalCard(uiModel: CreditCardUiModel, palette: CreditCardPalette) {
        binding.run {
            if (uiModel.isDefault) {
                setStrokeColor(palette.defaultColor)
                showDefaultText(uiModel.isPrime)
            } else {
                setStrokeColor(palette.extraLightColor)
                hideDefaultTexts()
            }

            setCardBackgroundColor(palette.background)

            rowPaymentMethodDefaultText.setTextColor(palette.defaultColor)
            rowPaymentMethodDefaultPrime.colorFilter = null
            rowPaymentMethodNumber.setTextColor(palette.darkColor)
            rowPaymentMethodOwnerLabel.setTextColor(palette.lightColor)
            rowPaymentMethodOwner.setTextColor(palette.darkColor)
            ViewCompat.setElevation(this@PaymentMethodCardView, context.resources.dp2px(2).toFloat())

            rowPaymentMethodExpiresLabel.setTextColor(palette.lightColor)
            rowPaymentMethodExpires.setTextColor(palette.darkColor)
            rowPaymentMethodExpires.setTypeface(null, Typeface.NORMAL)

            rowPaymentMethodIcon.setImageDrawable(paymentMethodsIconProvider.getNormalIcon(uiModel.cardType))
        }
    }

    private fun showDefaultText(isPrime: Boolean) {
        // For example, isPrime true gives (GONE, VISIBLE), so only the prime image shows; false
        // shows only the default text.
        val (defaultTextVisibility, primeVisibility) = if (isPrime) Pair(View.GONE, View.VISIBLE) else Pair(View.VISIBLE, View.GONE)
        updateDefaultVisibility(Pair(defaultTextVisibility, primeVisibility))
    }

    private fun updateDefaultVisibility(pair: Pair<Int, Int>) {
        binding.run {
            rowPaymentMethodDefaultText.visibility = pair.first
            rowPaymentMethodDefaultPrime.visibility = pair.second
        }
    }

    private fun hideDefaultTexts() {
        binding.run {
            rowPaymentMethodDefaultPrime.visibility = View.GONE
            rowPaymentMethodDefaultText.visibility = View.GONE
        }
    }

    /**
     * lightColor and expiredColor resolve to the same neutral_50, while defaultColor and
     * redExpiredColor come from theme attributes.
     */
    class CreditCardPalette(activity: Activity) {
        val defaultColor = activity.getAttributeColor(R.attr.creditCardDefaultStrokeColor)
        val darkColor = ResourcesCompat.getColor(activity.resources, com.travellink.R.color.neutral_80, null)
        val extraLightColor = ResourcesCompat.getColor(activity.resources, com.travellink.R.color.neutral_20, null)
        val lightColor = ResourcesCompat.getColor(activity.resources, com.travellink.R.color.neutral_50, null)
        val expiredColor = ResourcesCompat.getColor(activity.resources, com.travellink.R.color.neutral_50, null)
        val redExpiredColor = activity.resources.getAttributeColor(R.attr.expiredColor, activity)
        val background = ResourcesCompat.getColor(activity.resources, com.travellink.R.color.neutral_0, null)
        val expiredBackground = ResourcesCompat.getColor(activity.resources, R.color.neutral_10, null)
    }
}
