/*
 * Drives the standalone rental flow by swapping fragments in the host activity through the open,
 * close, clearStack and openWithTag calls inherited from RentalRouter. A session runs from the
 * landing screen through location and date search to availability results and vehicle details.
 * From there it goes through optional insurance options to the user screen, then payment, and ends
 * at a receipt whose details are handed back to the launching activity as its result. SessionData
 * holds the shared booking state: locations, the search timer, the rental item and insurance. The
 * hasSelectedShowMe flag is set by resultSelected and later read by the vehicle-details,
 * insurance, user and Italian-confirmation exits, so resultSelected must run first for them to
 * branch on the user's upsell choice.
 */
package garnofen.core.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.modules.bookings.detail.BookingDetailFragment
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.options.InsuranceOptionsFragment
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase
import garnofen.core.ui.modules.insurance.provinces.ProvincesFragment
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.payment.PaymentFragment
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment
import garnofen.core.ui.modules.paymentSummary.presenter.PaymentSummaryPresenter
import garnofen.core.ui.modules.receipt.ReceiptFragment
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.settings.SettingsFragment
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.ui.modules.user.UserFragment
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.core.ui.modules.webview.WebViewFragment
import garnofen.core.utils.KeyboardUtil
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging

/**
 * Standalone (not SDK) specific navigation methods for rental.
 */
open class RentalStandaloneRouter(
  garnofenActivity: GarnofenActivity,
  private val sessionData: SessionData,
  private val reporting: Reporting,
  private val tagging: Tagging,
  private val languages: Languages,
  private val zeroExcessDialogHelper: ZeroExcessDialogHelper,
  @GarnofenSDK.Type.TypeEnum private val engineType: String? = null
) : RentalRouter(
  garnofenActivity,
  tagging,
  sessionData,
  zeroExcessDialogHelper
),
  RentalStandaloneRouterInterface {
  /**
   * Set to true only by the first callback of the upsell dialog in resultSelected, and reset to
   * false on every other resultSelected path. When true, finishVehicleDetails skips insurance
   * options and goes straight to the user screen, and finishInsuranceFlow returns to
   * VehicleFragment instead of the user screen.
   */
  private var hasSelectedShowMe: Boolean = false
  /**
   * Adds the visit and step tags, then opens the landing screen with no animations. For a
   * deep-linked session it continues at once to the results through searchClicked, which adds the
   * searchcars step tag a second time. navigateToAvailabilityResultsWithNewRegion also calls this
   * to restart the flow.
   */
  override fun start() {
    tagging.addTag("1", "visit", "stand")
    tagging.addTag("1", "step", "searchcars")
    open(
      LandingFragment(),
      0,
      0
    )
    if (sessionData.rentalCore().isDeepLink) {
      searchClicked()
    }
  }

  override fun openCalender() {
    open(
      CalendarFragment(),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  /**
   * Both branches store the location and close the locations screen. Only the splash flow then
   * opens SearchFragment, passing on the config's edit-search mode.
   */
  override fun locationItemClicked(config: LocationsConfigData, location: Location) {
    if (config.isSplashFlow) {
      setLocationDetails(config, location)
      close(
        LocationsFragment()
      )
      open(
        SearchFragment.newInstance(config.isEditSearchMode),
        0
      )
    } else {
      setLocationDetails(config, location)
      close(
        LocationsFragment()
      )
    }
  }

  private fun setLocationDetails(
    config: LocationsConfigData,
    location: Location
  ) {
    // Pickup is written only when isPickUp is set, but drop-off is always written. Choosing a
    // pickup therefore also sets drop-off to the same place, while choosing a drop-off leaves
    // pickup unchanged.
    if (config.isPickUp) {
      sessionData.rentalCore().setPickupLocation(location)
    }
    sessionData.rentalCore().dropOffLocationObservable.value = location
  }

  override fun searchClicked() {
    tagging.addTag("1", "step", "searchcars")
    // The session timer starts before the results screen opens, so it runs from the moment the
    // search is submitted.
    sessionData.rentalCore().startTimer()
    open(
      AvailabilityFragment()
    )
  }

  override fun finishEditSearch() {
    close(
      SearchFragment()
    )
    // Unlike searchClicked, this reopens the results with tagAdd set and adds no step tag of its
    // own.
    open(
      AvailabilityFragment(),
      0,
      tagAdd = true
    )
  }

  override fun navigateBackToResultsScreen() {
    close(
      SearchFragment()
    )
  }

  override fun navigateToBooking(booking: Booking) {
    open(
      BookingDetailFragment.getInstance(booking),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun paymentBack() {
    close(
      PaymentFragment()
    )
  }

  override fun termsAndConditionDetailItemBack(
    termsAndConditionsData: TermsAndConditionsData
  ) {
    // Closes the detail screen by rebuilding it from the same data that openTCItem used to open
    // it.
    close(
      TermsAndConditionsDetailFragment.getInstance(
        termsAndConditionsData
      )
    )
  }

  override fun paymentComplete(
    response: OTA_VehResRS,
    paymentTotal: PaymentTotal
  ) {
    // Takes the id of the first confirmation in the first reservation segment. Any missing link in
    // the chain gives an empty string, so the receipt still opens without a reference.
    val reference = response.vehResRSCore.firstOrNull()?.vehReservation
        ?.vehSegmentCore?.confID?.firstOrNull()?.id ?: ""
    tagging.addTag("8", "step", "confirmati")
    // Clearing the stack makes the receipt the only screen. Tagging it with its class name lets
    // openReceiptDetails find it again later.
    clearStack()
    openWithTag(
      ReceiptFragment.getInstance(reference, response, paymentTotal),
      ReceiptFragment::class.java.name,
      R.id.mobile_content
    )
  }

  override fun closeReceipt(details: ReservationDetails?) {
    // With no details, the user sees a toast and an error report is sent, and the activity stays
    // open.
    if (details == null) {
      Toast.makeText(
        garnofenActivity,
        R.string.error_no_booking_ref,
        Toast.LENGTH_LONG
      )
          .show()
      reporting.sendReport(
        "error",
        "data_fetch",
        "Receipt",
        "ReservationDetails failed to retrieve"
      )
    } else {
      // Reuses the activity's own launching intent as the result, so the caller gets
      // RESERVATION_DETAILS together with RESULT_OK when the activity finishes.
      val intent = garnofenActivity.intent
      intent.putExtra(
        "RESERVATION_DETAILS",
        details
      )
      garnofenActivity.setResult(Activity.RESULT_OK, intent)
      garnofenActivity.finish()
    }
  }

  override fun openReceiptDetails(bookingId: String) {
    val fragment = PaymentSummaryFragment.getInstance(
      hashMapOf(
        PaymentSummaryPresenter.JsonRSType.RECEIPT to "on"
      )
    )
    // Places the summary inside the receipt's own child container. If no fragment carries the
    // receipt tag, the null-safe chain leaves the screen unchanged.
    val receiptFragment =
      garnofenActivity.supportFragmentManager.findFragmentByTag(ReceiptFragment::class.java.name)
    receiptFragment
        ?.childFragmentManager
        ?.beginTransaction()
        ?.add(
          R.id.payment_details_container,
          fragment
        )
        ?.commit()
  }

  override fun openTermsAndConditions(info: Info) {
    // The three terms screens differ only in the key string. termsAndConditionsBack closes a list
    // by rebuilding it from that same key.
    open(
      TermsAndConditionsFragment.getInstance("RENTAL_TERMS_&_CONDITIONS"),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun openPrivacyPolicy(info: Info) {
    open(
      TermsAndConditionsFragment.getInstance("B2B_PRIVACY_POLICIES"),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun openRentalConditions(info: Info) {
    open(
      TermsAndConditionsFragment.getInstance("RENTAL_CONDITIONS"),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun finishVehicleDetails(
    isInsuranceAccepted: Boolean,
    isZeroExcessOffered: Boolean,
    payloadUseCase: InpathPayloadUseCase
  ) {

    // Note that a null rental item compares as not equal to 0, so a missing item counts as
    // offering zero excess here and as offering upsell below. The same applies when the extensions
    // are missing.
    val shouldOpenZeroExcess = isInsuranceAccepted &&
        isZeroExcessOffered &&
        sessionData.transport().rentalItem()?.zeroExcessId != 0
    val shouldOpenUpsell = sessionData.transport().rentalItem()
        ?.extensions
        ?.upsell != 0

    // The branches are checked in order, and the flag wins first. For example, with the flag
    // false, insurance accepted, zero excess offered and zeroExcessId 5, insurance options open.
    // With the flag false, upsell 0 and zero excess not offered, the user screen opens instead.
    when {
      hasSelectedShowMe -> {
        openUser(hasSelectedShowMe)
      }
      shouldOpenZeroExcess || shouldOpenUpsell -> {
        open(
          InsuranceOptionsFragment.newInstance()
        )
      }
      else -> {
        openUser(hasSelectedShowMe)
      }
    }
  }

  override fun openPayment() {
    open(
      PaymentFragment()
    )
  }

  override fun navigateToSettings() {
    openSettings()
  }

  override fun navigateToSearch() {
    // Opens location search limited to airport and downtown locations, with non-airport locations
    // switched off.
    tagging.addTag("Pick-up", "click")
    open(
      LocationsFragment.getInstance(
        airportLocation = true,
        noneAirportLocation = false,
        downtown = true
      ),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun openTCItem(termsAndConditionsData: TermsAndConditionsData) {
    open(
      TermsAndConditionsDetailFragment.getInstance(termsAndConditionsData)
    )
  }

  private fun openUser(showMe: Boolean) {
    open(
      UserFragment.newInstance(showMe)
    )
  }

  override fun userBack() {
    // Passes the current flag so the closed instance matches the one openUser created.
    close(UserFragment.newInstance(hasSelectedShowMe))
  }

  override fun userOpenLoyaltyTermsAndConditions(url: String) {
    garnofenActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
  }

  override fun openInsuranceExplained(insuranceType: Int) {
    open(
      InsuranceExplainedFragment.newInstance(insuranceType),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun locationBack() {
    close(LocationsFragment())
  }

  override fun termsAndConditionsBack(type: String) {
    close(
      TermsAndConditionsFragment.getInstance(type)
    )
  }

  override fun searchBack() {
    // Only the engine type SEARCH_FLOW leaves the whole activity here. Any other value, including
    // the null default, just closes the search screen.
    if (engineType == "SEARCH_FLOW") {
      garnofenActivity.finishAfterTransition()
      garnofenActivity.overridePendingTransition(0, R.anim.ct_slide_out_down)
    } else
      close(SearchFragment())
  }

  override fun navigateBack() {
    garnofenActivity.finish()
    garnofenActivity.overridePendingTransition(0, R.anim.ct_slide_out_down)
  }

  override fun openCountrySelection() {
    open(
      CountrySearchFragment(),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun openProvinceSelection() {
    open(
      ProvincesFragment.newInstance(
        false
      ),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun openCountrySelection(isLocationChange: Boolean) {
    open(
      CountrySearchFragment.newInstance(isPhoneCodeScreen = isLocationChange),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun navigateBackFromSearchResults() {
    close(AvailabilityFragment())
  }

  override fun closeWithItalianInsuranceConfirmation(payloadUseCase: InpathPayloadUseCase) {
    // Dismissing with state loss allowed avoids an exception if the activity state has already
    // been saved. The user screen then opens with the current flag.
    bottomSheetFragment.dismissAllowingStateLoss()
    openUser(hasSelectedShowMe)
  }

  override fun closeCountrySearch() {
    KeyboardUtil.closeKeyboard(garnofenActivity)
    close(CountrySearchFragment())
  }

  override fun navigateToAvailabilityResultsWithNewRegion() {
    KeyboardUtil.closeKeyboard(garnofenActivity)
    // Clears insurance before the restart, so choices made for the previous region do not carry
    // into the new results.
    sessionData.insurance().clearInsurance()
    start()
  }

  override fun closeSettings() {
    close(SettingsFragment())
  }

  override fun closeInsuranceOptions() {
    close(
      InsuranceOptionsFragment::class.java.simpleName
    )
  }

  override fun finishInsuranceFlow(shouldCloseInsuranceOptions: Boolean) {
    // The flag is true only after the upsell dialog's first callback. In that case the user
    // returns to vehicle details rather than moving on to the user screen.
    if (hasSelectedShowMe)
      open(
        VehicleFragment()
      )
    else {
      // Closing insurance options is optional, and only this path asks for setSpecialReturn.
      if (shouldCloseInsuranceOptions) {
        close(
          InsuranceOptionsFragment::class.java.simpleName,
          setSpecialReturn = true
        )
      }
      open(
        UserFragment()
      )
    }
  }

  override fun closeWithInpathPayload(payloadUseCase: InpathPayloadUseCase) {
  }

  override fun closeWithPayload(inpathPayloadUseCase: InpathPayloadUseCase) {
  }

  override fun resultSelected(hasUpsell: Boolean, hasZeroExcess: Boolean) {
    if (hasUpsell && hasZeroExcess) {
      // The dialog is attempted only when both upsell and zero excess apply. Its first callback
      // opens insurance options and sets the flag; its second opens vehicle details and clears it.
      if (!zeroExcessDialogHelper.show(languages[R.string.Upsell_Title], languages[R.string.Upsell_Body], R.drawable.ct_axa_insurance_shield,
          {
              open(
                  InsuranceOptionsFragment.newInstance()
              )
            hasSelectedShowMe = true
          },
          {
              open(
                  VehicleFragment()
              )
            hasSelectedShowMe = false
          }
      )
      ) {
        // show returned false, so no dialog appeared and the flow falls back to vehicle details
        // with the flag cleared.
        hasSelectedShowMe = false
        open(
          VehicleFragment()
        )
      }
    } else {
      open(
        VehicleFragment()
      )
      hasSelectedShowMe = false
    }
  }

  override fun openSettingsCountrySearch() {
    open(
      CountrySearchFragment.newInstance(isSettingsScreen = true),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun closeWebView() {
    close(WebViewFragment())
  }

  override fun navigateToTermsAndConditions(title: String, url: String) {
    open(
      WebViewFragment.getInstance(title, url),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun navigateToResultsFromLanding() {
    // Enters with no animation and uses the exit-to-right animation.
    open(
      AvailabilityFragment(),
      enterAnim = 0,
      exitAnim = R.anim.ct_exit_to_right
    )
  }

  override fun openProvinces(isSettingsFlow: Boolean) {
    // The settings flow asks the provinces screen to pop up to its caller, whereas
    // openProvinceSelection always passes false.
    open(
      ProvincesFragment.newInstance(popUpTo = isSettingsFlow),
      R.anim.ct_slide_in_up,
      R.anim.ct_slide_out_down
    )
  }

  override fun closeProvinces(showUser: Boolean) {
    close(ProvincesFragment())
    // The user screen opens with showMe false whatever the flag holds.
    if (showUser) {
      openUser(false)
    }
  }

}
