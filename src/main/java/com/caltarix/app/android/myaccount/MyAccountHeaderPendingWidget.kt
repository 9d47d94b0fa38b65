package com.caltarix.app.android.myaccount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.WidgetMyAccountHeaderPendingBinding
import com.caltarix.ui.extensions.getAttributeColor
import com.travellink.R

/**
 * Header shown to a user whose account is waiting for its email to be confirmed.
 */
class MyAccountHeaderPendingWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), MyAccountViewRefreshable {

    private val binding = WidgetMyAccountHeaderPendingBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(resources.getAttributeColor(R.attr.colorNavigationBar, context))
        refresh()
    }

    override fun refresh() {
        val localizables = context.getDependencyInjector().provideLocalizableInteractor()
        binding.widgetMyAccountHeaderPendingTitle.text = localizables.getString("sso_personalarea_pending_title")
        binding.widgetMyAccountHeaderPendingSubtitle.text = localizables.getString("sso_personalarea_pending_subtitle")
    }
}
