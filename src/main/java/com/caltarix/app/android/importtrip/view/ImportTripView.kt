/*
 * Screen where the user enters an email and a booking id to import a trip; the presenter decides
 * the texts, hints, errors, button state and dialogs through the View callbacks implemented here.
 * The email and booking id come in as intent extras, fill the fields, and are then passed to
 * initViews. After that, each edit revalidates both fields together, losing focus runs a per-field
 * error check, and the button starts the import. The loading and success dialogs are kept in
 * fields so that onDestroy can dismiss them.
 */
package com.caltarix.app.android.importtrip.view

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.databinding.ActivityImportTripBinding
import com.caltarix.presentation.importtrip.MyTripsManualImportPresenter
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.dialog.BlackDialog

class ImportTripView : LocaleAwareActivity(), MyTripsManualImportPresenter.View {

  companion object {
    const val PARAM_BOOKING_ID = "PARAM_BOOKING_ID"
    const val PARAM_EMAIL = "PARAM_EMAIL"
    /**
     * Passed as the display duration when showBlackDialog shows the success dialog.
     */
    const val BLACK_DIALOG_LIFETIME = 2500
  }

  private lateinit var binding: ActivityImportTripBinding
  private lateinit var presenter: MyTripsManualImportPresenter
  private var successDialog: BlackDialog? = null
  private var flightsDialog: BlackDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityImportTripBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The cast requires the application object to be a CaltarixApp; otherwise it throws during
    // onCreate.
    presenter = (application as CaltarixApp).dependencyInjector
      .provideMyTripsManualImportPresenter(this, this)
    // Either extra may be missing, which gives null; that null goes to initViews unchanged.
    val bookingId = intent.getStringExtra(PARAM_BOOKING_ID)
    val email = intent.getStringExtra(PARAM_EMAIL)
    binding.importTripEmail.setText(email)
    binding.importTripBookingId.setText(bookingId)
    // Listeners are added only after the fields are filled in, so the prefilled text does not
    // trigger validation.
    setUpToolbarButton()
    setupListeners()
    presenter.initViews(email, bookingId)
  }

  private fun setupListeners() {
    val textChangeListener = object : TextWatcher {
      // One watcher is shared by both fields, so editing either one always revalidates both
      // current values.
      override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        presenter.validateEmailAndBookingIdFormat(binding.importTripEmail.text.toString(),
          binding.importTripBookingId.text.toString())
      }

      override fun afterTextChanged(editable: Editable?) {
      }

      override fun beforeTextChanged(charSequence: CharSequence?, start: Int, before: Int,
                                     count: Int) {
      }
    }
    binding.importTripEmail.addTextChangedListener(textChangeListener)
    binding.importTripEmail.onFocusChangeListener =
      View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
          presenter.checkErrorEmail(
            binding.importTripEmail.text.toString())
        } else {
          binding.tilEmail.isErrorEnabled = false
        }
      }
    binding.importTripBookingId.addTextChangedListener(textChangeListener)
    binding.importTripBookingId.onFocusChangeListener =
      View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
          // Setting the same text again triggers the shared watcher, so format validation runs
          // once more before the booking id error check.
          binding.importTripBookingId.setText(binding.importTripBookingId.text.toString())
          presenter.checkErrorBookingId(
            binding.importTripBookingId.text.toString())
        } else {
          binding.tilBookingId.isErrorEnabled = false
        }
      }
    binding.buttonAddToMyTrip.setOnClickListener {
      // The booking id comes first here, which is the opposite of the email-first order used for
      // validation.
      presenter.importTrip(
        binding.importTripBookingId.text.toString(),
        binding.importTripEmail.text.toString())
    }
  }

  override fun setNavigationTitle(title: String) {
    setTitle(title)
  }

  override fun showInformation(
    title: String,
    description: String,
    emailHint: String,
    bookingIdHint: String,
    buttonText: String
  ) {
    binding.tvTitle.text = title
    binding.tvDescription.text = Html.fromHtml(description)
    binding.tilEmail.hint = emailHint
    binding.tilBookingId.hint = bookingIdHint
    binding.buttonAddToMyTrip.text = buttonText
  }

  override fun enableAddBookingButton(enable: Boolean) {
    binding.buttonAddToMyTrip.isEnabled = enable
  }

  override fun showEmailError(isError: Boolean, message: String) {
    // The message is changed only when isError is true; a false value just turns the error display
    // off.
    if (isError) {
      binding.tilEmail.error = message
    }
    binding.tilEmail.isErrorEnabled = isError
  }

  override fun showBookingIdError(isError: Boolean, message: String) {
    if (isError) {
      binding.tilBookingId.error = message
    }
    binding.tilBookingId.isErrorEnabled = isError
  }

  override fun showImportSuccess(message: String) {
    showBlackDialog(message)
    // The activity is finished right after the success dialog is shown.
    finish()
  }

  override fun isActive(): Boolean {
    // Becomes false once finish has been called, for example after showImportSuccess.
    return !isFinishing
  }

  override fun showImportFail(message: String, buttonMessage: String) {
    val alertDialog = AlertDialog.Builder(this@ImportTripView)
    alertDialog.setCancelable(true)
    alertDialog.setTitle(android.R.string.dialog_alert_title).setMessage(message)
      .setPositiveButton(buttonMessage, null)
    alertDialog.create().show()
  }

  override fun showLoading(message: String) {
    flightsDialog = BlackDialog(this, true)
    flightsDialog?.show(message)
  }

  override fun hideLoading() {
    // Does nothing before showLoading has created a dialog, and does nothing if that dialog is
    // already hidden.
    flightsDialog?.let { if (it.isShowing) it.dismiss() }
  }

  private fun showBlackDialog(text: String) {
    successDialog = BlackDialog(this,
      com.travellink.R.drawable.ok_process)
    successDialog?.show(text, BLACK_DIALOG_LIFETIME)
  }

  fun setUpToolbarButton() {
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // The toolbar's up arrow acts like the back button, and the item is still passed to super
      // afterwards.
      onBackPressed()
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onDestroy() {
    super.onDestroy()
    // The presenter is told first, and the dialogs are dismissed after it.
    presenter.onDestroy()
    successDialog?.dismiss()
    flightsDialog?.dismiss()
  }
}
