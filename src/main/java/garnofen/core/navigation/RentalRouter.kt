/*
 * Supplies the navigation steps that rental routers share. Each screen is opened or closed through
 * BaseRouter's open and close, most sheets sliding up and down, while tagging records filter and
 * back events. Calendar picks are merged into the session's rental core before the calendar
 * closes. One Italian confirmation bottom sheet is created with the router and shown or dismissed
 * on request. Subclasses such as RentalInPathRouter add the flow-specific steps.
 */
package garnofen.core.navigation

import android.content.Intent
import android.net.Uri

import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsData
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.bookings.detail.BookingDetailFragment
import garnofen.core.ui.modules.calendar.CalendarFragment
import garnofen.core.ui.modules.extras.module.ExtrasListFragment
import garnofen.core.ui.modules.filters.FiltersFragment
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationFragment
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedFragment
import garnofen.core.ui.modules.insurance.zeroexcess.ZeroExcessDialogHelper
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.settings.SettingsFragment
import garnofen.core.ui.modules.termsAndConditions.detail.TermsAndConditionsDetailFragment
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsFragment
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.utils.tagging.Tagging

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Keeps the tagging and sessionData it is given in private fields; a subclass holds its own
 * references to the same objects.
 */
abstract class RentalRouter(
        garnofenActivity: GarnofenActivity,
        private val tagging: Tagging,
        private val sessionData: SessionData,
        private val zeroExcessDialogHelper: ZeroExcessDialogHelper) :
        BaseRouter(garnofenActivity), RentalRouterInterface {

    /**
     * A single instance lives as long as the router, so openWithItalianInsuranceConfirmation,
     * cancelBottomSheetDialog and the subclass exit all act on the same sheet.
     */
    val bottomSheetFragment: ItalianConfirmationFragment = ItalianConfirmationFragment()

    override fun openFilters(interactor: FiltersInteractor) {
        tagging.addTag("mdl_filter", "open")
        open(FiltersFragment(), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun navigateBackToSearchResults() {
        tagging.addTag("mdl_filter", "close")
        close(FiltersFragment())
    }

    override fun openSettings() {
        open(SettingsFragment(), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun vehicleBack() {
        tagging.tagScreen("back_btn", "vehicle_v")
        close(VehicleFragment())
    }

    override fun termsAndConditionsBack(type: String) {
        close(TermsAndConditionsFragment.getInstance(type))
    }

    override fun insuranceExplainedBack() {
        close(InsuranceExplainedFragment())
    }

    override fun extrasListBack() {
        close(ExtrasListFragment())
    }

    override fun bookingDetailBack() {
        close(BookingDetailFragment())
    }

    override fun openConditions() {
        open(TermsAndConditionsFragment.getInstance("RENTAL_CONDITIONS"),
                R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun openExtrasList() {
        open(ExtrasListFragment(), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun openTCItem(termsAndConditionsData: TermsAndConditionsData) {
        open(TermsAndConditionsDetailFragment.getInstance(termsAndConditionsData))
    }

    override fun termsAndConditionDetailItemBack(termsAndConditionsData: TermsAndConditionsData) {
        close(TermsAndConditionsDetailFragment.getInstance(termsAndConditionsData))
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW; viewInsuranceTermsAndConditions reuses
     * this path.
     */
    override fun openBrowser(url: String?) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        garnofenActivity.startActivity(browserIntent)
    }

    /**
     * Copies hour and minute from the stored times onto the chosen dates. Example: a stored pickup
     * at 10:30 and a chosen start day give that day at 10:30. Seconds and milliseconds keep the
     * values already in selectionStart.
     */
    override fun closeCalendar(selectionStart: GregorianCalendar, selectionEnd: GregorianCalendar) {
        val core = sessionData.rentalCore()

        // Keep the previously chosen times, only the dates change
        val pickUpDate = core.pickupDateTime
        selectionStart.set(Calendar.HOUR_OF_DAY, pickUpDate[Calendar.HOUR_OF_DAY])
        selectionStart.set(Calendar.MINUTE, pickUpDate[Calendar.MINUTE])
        core.setPickupDateTime(selectionStart)

        // If no drop-off time is stored yet, selectionEnd keeps the hour and minute it already
        // carries before it is saved.
        val dropOffDate = core.dropOffDateTime
        dropOffDate?.let {
            selectionEnd.set(Calendar.HOUR_OF_DAY, it[Calendar.HOUR_OF_DAY])
            selectionEnd.set(Calendar.MINUTE, it[Calendar.MINUTE])
        }
        core.setDropOffDateTime(selectionEnd)

        // The session is updated before the calendar closes, so the screen beneath reads the new
        // dates.
        close(CalendarFragment())
    }

    override fun calendarBack() {
        close(CalendarFragment())
    }

    /**
     * The third argument to getInstance is always false from this router.
     */
    override fun openLocations(isPickUpLocation: Boolean, openedInsideTheApp: Boolean) {
        open(LocationsFragment.getInstance(isPickUpLocation, openedInsideTheApp, false),
                R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    override fun navigateToEditSearchScreen() {
        open(SearchFragment.newInstance(true), R.anim.ct_slide_in_up, R.anim.ct_slide_out_down)
    }

    /**
     * The fragment's own tag is used, which is null until the fragment has been added.
     */
    override fun openWithItalianInsuranceConfirmation() {
        bottomSheetFragment.show(garnofenActivity.supportFragmentManager,
                bottomSheetFragment.tag)
    }

    override fun cancelBottomSheetDialog() {
        bottomSheetFragment.dismissAllowingStateLoss()
    }

    override fun viewInsuranceTermsAndConditions(url: String) {
        openBrowser(url)
    }

    companion object {
        private val TAG = RentalRouter::class.java.simpleName
    }

}
