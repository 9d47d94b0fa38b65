/*
 * Function object that tints a drawable by painting the given colour in SRC_IN mode, which keeps
 * the drawable's alpha shape.
 */
package com.caltarix.ui.extensions

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable

internal object ViewExtensionsSetTintsForCompoundDrawablesTintFunctionClosure : (Drawable, Int) -> Unit {
	override fun invoke(drawable: Drawable, tint: Int) {
		drawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
	}
}
