/*
 * Fragment for the seats step of the booking funnel that hosts a seat selection widget and passes
 * user actions to an injected presenter. Dependencies are injected in onViewCreated, and then
 * presenter.setup runs. The overridden view callbacks build and refresh the widget and show
 * loading or error dialogs. Widget events and the seat map's activity result both end in presenter
 * tracking or section refreshes. Container buttons for back, summary and continue are also routed
 * to the presenter.
 */
package com.caltarix.ancillaries.presentation.view.seatscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.caltarix.ancillaries.databinding.SeatScreenViewV2Binding
import com.caltarix.ancillaries.di.ancillariesComponent
import com.caltarix.ancillaries.presentation.seatscreen.SeatScreenPresenter
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView
import com.caltarix.seats.view.SeatsWidgetViewV2
import com.caltarix.seats.view.interfaces.ListenerSeatMapSelectorNavigator
import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep
import com.caltarix.ui.dialog.BlackDialog
import javax.inject.Inject

/**
 * This class represents the presentation layer of the Seats step of the booking flow.
 */
class SeatScreenViewV2 : BookingFunnelStep(), SeatScreenPresenter.View {

  private lateinit var binding: SeatScreenViewV2Binding

  /**
   * Injected in onViewCreated, once the fragment is attached; getContainerView requires a hosting
   * activity that implements BookingFunnelContainerView.
   */
  @Inject
  lateinit var presenter: SeatScreenPresenter
  private var seatsWidgetView: SeatsWidgetViewV2? = null
  private var loading: BlackDialog? = null
  /**
   * Created once, on first access, from the fragment's context. Every error dialog reuses the same
   * builder, and each call overwrites its title, message and button.
   */
  private val addAncillariesErrorBuilder: AlertDialog.Builder? by lazy {
    context?.let { AlertDialog.Builder(it) }
  }

  companion object {
    fun newInstance(): SeatScreenViewV2 = SeatScreenViewV2()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
    binding = SeatScreenViewV2Binding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    // Injection must come first because presenter is lateinit, so setup would fail if it were
    // called before the field is assigned.
    initDependencyInjection()
    presenter.setup()
  }

  /**
   * Builds the seat screen subcomponent with this fragment as the presenter's view and the hosting
   * activity as both funnel container and check-in activity, then fills the presenter field.
   */
  private fun initDependencyInjection() {
    requireActivity()
      .ancillariesComponent()
      .seatScreenSubComponentBuilder()
      .seatScreenPresenterView(this)
      .bookingFunnelContainerView(getContainerView())
      .checkinAncillariesFunnelActivity(requireActivity())
      .build()
      .inject(this)
  }


  override fun setupSeatsWidget() {
    // The elvis operator means a widget is created only once. If there is no context yet, nothing
    // happens and seatsWidgetView stays null for a later call.
    seatsWidgetView ?: context?.let { context ->
      val listener = object : ListenerSeatMapSelectorNavigator {
        override fun onSeatNagShown() {
          presenter.trackSeatNagShown()
        }

        override fun onRemoveSeatsClicked() {
          presenter.trackConfirmRemoveAllSeats()
          // Removing all seats is tracked and then refreshes the selected section, whereas keeping
          // the seats only tracks the choice.
          presenter.refreshSeatSectionSelected()
        }

        override fun onKeepSeatsClicked() {
          presenter.trackRejectRemoveAllSeats()
        }

        override fun navigateToSeatMapSectionView(sectionId: Int) {
          navigateToSeatMap(sectionId)
        }
      }
      seatsWidgetView = SeatsWidgetViewV2(
        context = context,
        navigationListener = listener
      )
      binding.seatsSelectionWidgetContainer.addView(seatsWidgetView)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // 105 is the request code used when opening the seat map
    if (resultCode == Activity.RESULT_OK && requestCode == 105) {
      // When data comes back, the nag flag is passed on and defaults to true if the extra is
      // missing. The section refresh below runs whether or not data is present.
      data?.let { intent ->
        val userIsAlreadyNagged = intent.getBooleanExtra("Seats user is already nagged", true)
        presenter.onSetSeatsInfantsUserIsAlreadyNagged(userIsAlreadyNagged)
      }
      presenter.refreshSeatSectionSelected()
    }
  }

  private fun navigateToSeatMap(sectionId: Int) {
    presenter.navigateToSectionId(sectionId)
  }

  override fun showLoadingDialog(message: CharSequence) {
    // Each call creates a new dialog and replaces the reference, so hideLoadingDialog dismisses
    // the latest one.
    loading = BlackDialog(activity, true).also {
      it.show(message)
    }
  }

  override fun hideLoadingDialog() {
    loading?.dismiss()
  }

  override fun refreshWidget() {
    seatsWidgetView?.refreshSeatSectionSelected()
  }

  override fun onBackPressedFromContainer() {
    presenter.trackBackPressed()
  }

  override fun showGeneralError(title: CharSequence, body: CharSequence, buttonText: CharSequence) {
    addAncillariesErrorBuilder?.apply {
      setCancelable(true)
      setTitle(title)
      setMessage(body)
      setPositiveButton(buttonText) { dialog, _ ->
        dialog.dismiss()
      }
      create().show()
    }
  }

  override fun onSummaryPressedFromContainer() {
    presenter.trackSummaryPressed()
  }

  override fun continueButtonFromContainer() {
    presenter.onClickCheckout()
  }

  /**
   * requireActivity throws when the fragment is detached, and the cast throws ClassCastException
   * if the activity is not a BookingFunnelContainerView.
   */
  private fun getContainerView(): BookingFunnelContainerView = requireActivity() as BookingFunnelContainerView
}
