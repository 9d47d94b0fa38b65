/*
 * Shows a title and an expiration date taken from a UI model. There is no presenter, so setDate
 * copies the model's two strings straight into the inflated views.
 */
package com.caltarix.app.android.home.cards.usermoment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.lib.databinding.HomeUserMomentBottomViewPriceFreezeInfoBinding
import com.caltarix.presentation.home.model.UserMomentBottomViewPriceFreezeUiModel

class UserMomentBottomViewPriceFreezeInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: HomeUserMomentBottomViewPriceFreezeInfoBinding

    init {
        createLayout()
    }

    private fun createLayout() {
        // With attachToParent true, the children are added to this ConstraintLayout during init.
        // The binding is therefore ready for setDate as soon as construction ends.
        binding = HomeUserMomentBottomViewPriceFreezeInfoBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setDate(info: UserMomentBottomViewPriceFreezeUiModel) {
        binding.bottomViewPriceFreezeTitle.text = info.title
        binding.bottomViewPriceFreezeExpirationDate.text = info.expirationDate
    }
}
