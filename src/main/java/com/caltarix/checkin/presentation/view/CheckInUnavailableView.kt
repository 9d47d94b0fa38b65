/*
 * Shows the check-in unavailable card as a custom ConstraintLayout that gets its presenter from
 * the application-wide check-in injector at construction. The presenter is handed this view as its
 * View, and clicks on the card are passed back to it.
 */
package com.caltarix.checkin.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.caltarix.checkin.R
import com.caltarix.checkin.di.CheckInDependenciesInjector
import com.caltarix.checkin.di.CheckInDependenciesInjectorProvider
import com.caltarix.checkin.presentation.presenter.CheckInUnavailablePresenter


class CheckInUnavailableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle), CheckInUnavailablePresenter.View {
    private var presenter: CheckInUnavailablePresenter

    private fun getCheckInInjector(): CheckInDependenciesInjector {
        // The Application object must implement CheckInDependenciesInjectorProvider, or this cast
        // throws ClassCastException.
        return (context.applicationContext as CheckInDependenciesInjectorProvider).checkInDependenciesInjector
    }

    init {
        presenter = getCheckInInjector().provideUnavailableCheckInPresenter(this)
    }

    override fun showWidget(title: String, description: String) {
        // Passing true for attachToRoot adds the inflated views as children of this layout, so the
        // findViewById lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.online_checkin_status_unavailable, this, true)
        findViewById<TextView>(R.id.boarding_pass_title).text = title
        findViewById<TextView>(R.id.boarding_pass_description).text = description
        // The whole card is clickable, not only its text views.
        setOnClickListener { presenter.onUnavailableCheckinClick() }
    }
}
