/*
 * Shows when boarding-pass data was last updated and, when the presenter reports it, an
 * internet-connection message. A presenter is obtained from the application's injector during
 * construction, with this view passed as its View. init(bookingId) then hands the booking to the
 * presenter, which calls back into showLastUpdate and showInternetConnection.
 */
package com.caltarix.mytripdetails.view.boardingpass

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.mytripdetails.databinding.BoardingPassLastUpdateInfoBinding
import com.caltarix.mytripdetails.di.MyTripDetailsInjectorProvider
import com.caltarix.mytripdetails.presentation.boardingpass.BoardingPassLastUpdateInfoPresenter

internal class BoardingPassLastUpdateInfo @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle), BoardingPassLastUpdateInfoPresenter.View {

    private val binding = BoardingPassLastUpdateInfoBinding.inflate(LayoutInflater.from(context), this)
    private var presenter: BoardingPassLastUpdateInfoPresenter

    init {
        initializeView()
        val applicationContext = context.applicationContext
        // The application context must implement MyTripDetailsInjectorProvider; otherwise the cast
        // throws ClassCastException while the view is being built.
        presenter = (applicationContext as MyTripDetailsInjectorProvider).myTripsDetailsInjector
            .provideBoardingPassLastUpdateInfoPresenter(this, context)
    }

    fun init(bookingId: String) {
        presenter.init(bookingId)
    }

    private fun initializeView() {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
    }

    override fun showLastUpdate(lastUpdateDate: String?) {
        binding.lastUpdateDateView.text = lastUpdateDate
    }

    override fun showInternetConnection(internetConnection: String) {
        with(binding) {
            // Nothing in this class hides the message again once it has been shown.
            internetConnectionView.visibility = VISIBLE
            internetConnectionView.text = internetConnection
        }
    }
}
