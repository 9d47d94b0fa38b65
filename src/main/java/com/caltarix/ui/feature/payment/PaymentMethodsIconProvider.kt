/*
 * Maps card type codes to payment method icons loaded through the context. getIconHolder picks a
 * holder of drawable ids. getNormalIcon loads the main icon, and getExpiredIcon loads the
 * dedicated expired artwork or, if there is none, a grey-tinted copy of the main icon. Unknown
 * codes yield null from both.
 */
package com.caltarix.ui.feature.payment

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat

import com.caltarix.ui.R

class PaymentMethodsIconProvider constructor(private val context: Context) {

	fun getNormalIcon(cardType: String): Drawable? =
		getIconHolder(cardType)
			?.run { getDrawable(iconResource) }

	fun getExpiredIcon(cardType: String): Drawable? =
		getIconHolder(cardType)
			?.run {
				// -1 is the holder's default and means no expired artwork; Visa is the holder here
				// that has none.
				if (iconExpiredResource != -1) {
					getDrawable(iconExpiredResource)
				} else {
					// mutate detaches the loaded drawable's state from other instances of the same
					// resource before a new drawable is built from it and given the neutral_50
					// filter.
					getDrawable(iconResource)?.mutate()?.constantState?.newDrawable()?.apply {
							setColorFilter(ContextCompat.getColor(context, R.color.neutral_50), PorterDuff.Mode.SRC_IN)
						}
				}
			}

	private fun getIconHolder(creditCardType: String) = when (creditCardType) {
		"ME", "MD_LOCAL", "MD", "CA", "MP" -> MASTERCARD_ICON_HOLDER
		"VI", "VI_LOCAL", "VE", "VD", "EV" -> VISA_ICON_HOLDER
		"AX" -> AMERICAN_EXPRESS_HOLDER
		"AX_LOCAL" -> AMERICAN_EXPRESS_HOLDER
		else -> null
	}

	private fun getDrawable(@DrawableRes iconResource: Int) =
		ContextCompat.getDrawable(context, iconResource)

	data class PaymentMethodsIconIdHolder(
		@DrawableRes val iconResource: Int,
		@DrawableRes val iconExpiredResource: Int = -1
	)

	private companion object {
		@VisibleForTesting
		private val VISA_ICON_HOLDER = PaymentMethodsIconIdHolder(R.drawable.ic_payment_method_visa)
		@VisibleForTesting
		private val MASTERCARD_ICON_HOLDER = PaymentMethodsIconIdHolder(
			R.drawable.ic_payment_method_mastercard,
			R.drawable.ic_payment_method_mastercard_expired
		)
		@VisibleForTesting
		private val AMERICAN_EXPRESS_HOLDER = PaymentMethodsIconIdHolder(
			R.drawable.ic_payment_method_americanexpress,
			R.drawable.ic_payment_method_americanexpress_expired
		)
	}
}
