/*
 * Shows the signed-out account header with a title, subtitle and join button, whose texts come
 * from the presenter through populateView. The presenter is created in init, wired to the button
 * and then started with initPresenter. When it calls navigateToJoinUs, the widget opens the
 * join-us page from the injector.
 */
package com.caltarix.app.android.myaccount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.databinding.WidgetMyAccountHeaderSignedOutBinding
import com.caltarix.injector.Injector
import com.caltarix.presentation.myaccount.MyAccountHeaderSignedOutPresenter
import com.caltarix.presentation.myaccount.model.MyAccountHeaderSignedOutModel
import com.caltarix.ui.R
import com.caltarix.ui.extensions.getAttributeColor

class MyAccountHeaderSignedOutWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), MyAccountHeaderSignedOutPresenter.View {

    private val binding: WidgetMyAccountHeaderSignedOutBinding =
        WidgetMyAccountHeaderSignedOutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Assumes the application context is CaltarixApp; any other Application makes this cast throw.
     */
    private val injector: Injector = (context.applicationContext as CaltarixApp).dependencyInjector

    init {
        // The presenter is held only by the click listener below; this cast throws if the injector
        // is not an AndroidDependencyInjector.
        val presenter = (injector as AndroidDependencyInjector).provideMyAccountHeaderSignedOutPresenter(this)

        setBackgroundColor(resources.getAttributeColor(R.attr.colorNavigationBar, context))

        binding.widgetAccountHeaderSignedOutButton.setOnClickListener {
            presenter.onJoinButtonClick()
        }

        presenter.initPresenter()
    }

    override fun populateView(model: MyAccountHeaderSignedOutModel) {
        binding.widgetAccountHeaderSignedOutTitle.setText(model.title)
        binding.widgetAccountHeaderSignedOutSubtitle.setText(model.subtitle)
        binding.widgetAccountHeaderSignedOutButton.setText(model.button)
    }

    /**
     * Builds the join-us page with this widget's context and navigates without an argument.
     */
    override fun navigateToJoinUs() {
        injector.provideJoinUsPage(context).navigate(null)
    }
}
