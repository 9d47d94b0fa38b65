/*
 * Builds the preferences block of the account screen from four tappable text rows, each with a
 * leading icon and a trailing arrow tinted in the primary color. Row clicks are forwarded to a
 * presenter from the dependency injector, and the presenter sends text and visibility back through
 * populateView. The presenter is created only outside the layout editor, so refresh and every
 * click handler need a real runtime context. The host calls refresh to make the presenter load its
 * data.
 */
package com.caltarix.app.android.myaccount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.lib.databinding.WidgetMyPreferencesBinding
import com.caltarix.presentation.myaccount.MyPreferencesViewPresenter
import com.caltarix.presentation.myaccount.model.MyPreferencesWidgetUiModel
import com.caltarix.ui.R
import com.caltarix.ui.extensions.scanForActivity
import com.caltarix.ui.extensions.setCompoundVectorDrawablesWithIntrinsicBounds
import com.caltarix.ui.extensions.setTintsForCompoundDrawables
import com.caltarix.ui.utils.getPrimaryColor

class MyPreferencesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), MyPreferencesViewPresenter.View {

    /**
     * Inflating with attachToParent true makes the rows children of this LinearLayout. This
     * property is declared above the init block, so it is set before initialize reads it.
     */
    private val binding: WidgetMyPreferencesBinding =
        WidgetMyPreferencesBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * This stays unset in edit mode, so calling refresh or clicking a row there throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: MyPreferencesViewPresenter

    init {
        initialize()
    }

    private fun initialize() {
        setAndTintIconOnTextView(binding.tvStoredTravellers, R.drawable.ic_group)
        setAndTintIconOnTextView(binding.tvSettings, R.drawable.ic_settings)
        setAndTintIconOnTextView(binding.tvPaymentMethods, R.drawable.ic_payment_methods)
        setAndTintIconOnTextView(binding.tvManageMyBookings, R.drawable.ic_bookings)
        setListeners()

        if (isInEditMode.not()) {
            // The context is cast to AppCompatActivity, so the view must be inflated with an
            // AppCompatActivity context or a ClassCastException is thrown.
            presenter = context.getDependencyInjector().provideMyPreferencesWidgetPresenter(this, context as AppCompatActivity)
        }
    }

    fun refresh() {
        presenter.initializePresenter()
    }

    private fun setListeners() {
        binding.tvStoredTravellers.setOnClickListener { presenter.navigateToStoredTravellers() }
        binding.tvSettings.setOnClickListener { presenter.navigateToSettings() }
        binding.tvPaymentMethods.setOnClickListener { presenter.onPaymentMethodsClick() }
        binding.tvManageMyBookings.setOnClickListener { onManageMyBookingsClick() }
    }

    private fun onManageMyBookingsClick() {
        // Clicks the trip item of the host activity's bottom navigation to switch tabs. Each safe
        // call stops quietly if the activity, bar or item is missing, and the presenter is told
        // about the click either way.
        context.scanForActivity()?.findViewById<BottomNavigationView>(com.travellink.R.id.bottomBarNavigation)?.findViewById<View>(R.id.action_my_trip)?.performClick()
        presenter.onManageMyBookingsClick()
    }

    private fun setAndTintIconOnTextView(view: TextView, icon: Int) {
        // The row's icon goes at the start and the arrow at the end, with zeros in the top and
        // bottom slots.
        view.setCompoundVectorDrawablesWithIntrinsicBounds(icon, 0, R.drawable.ic_action_next_item, 0)
        view.setTintsForCompoundDrawables(getPrimaryColor(context))
    }

    override fun populateView(model: MyPreferencesWidgetUiModel) {
        binding.tvTitle.setText(model.title)
        binding.tvStoredTravellers.setText(model.storedTravellersButtonText)
        binding.tvSettings.setText(model.settingsText)
        binding.tvPaymentMethods.setText(model.paymentMethodsText)
        // GONE takes the row out of the layout, so a hidden row leaves no empty gap.
        binding.tvPaymentMethods.visibility = if (model.showPaymentMethods) View.VISIBLE else View.GONE
        binding.tvManageMyBookings.setText(model.manageMyBookingsText)
        binding.tvManageMyBookings.visibility = if (model.showManageMyBookings) View.VISIBLE else View.GONE
    }
}
