/*
 * Supplies a fresh, unconfigured ValueAnimator each time it is invoked.
 */
package com.caltarix.wallet.presentation.view

import android.animation.ValueAnimator

internal object WalletVouchersFragmentAnimatorClosure : () -> ValueAnimator {
    override fun invoke(): ValueAnimator = ValueAnimator()
}
