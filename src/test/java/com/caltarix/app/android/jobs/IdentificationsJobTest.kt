package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.myaccount.pages.StoredTravellersPage
import com.caltarix.app.android.navigator.FrequentFlyerCodesNavigator
import com.caltarix.app.android.navigator.IdentificationsNavigator
import com.caltarix.app.android.navigator.TravellersNavigator
import com.caltarix.app.android.view.FrequentFlyerCodesView
import com.caltarix.app.android.view.FrequentFlyerDetailView
import com.caltarix.app.android.view.TravellerDetailView
import com.caltarix.app.android.view.TravellersListView
import com.caltarix.data.entity.extensions.UICarrier
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A passport or a frequent-flyer code added to a stored traveller is saved with the traveller at the stand-in; a malformed passport number is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class IdentificationsJobTest {
    private lateinit var travellers: TravellersNavigator

    /** Logs Ana in and opens her own traveller. */
    private fun openOwnTraveller() {
        AppStart.launched()
        AccountStart.loggedIn()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoredTravellersPage(origin).navigate(null)
        travellers = Robolectric.buildActivity(TravellersNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val list = travellers.findViewById<RecyclerView>(com.travellink.R.id.sso_travellers_recyclerview)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(com.travellink.R.id.txtButtonWithHint_text)?.text?.toString() == "Ana Ruiz" }.performClick()
        travellers.supportFragmentManager.executePendingTransactions()
    }

    /** Opens Ana's own traveller, taps Passport and types [number] in the document form. */
    private fun passport(number: String): IdentificationsNavigator {
        openOwnTraveller()
        detail().requireView().findViewById<View>(com.travellink.R.id.button_traveller_detail_passport).performClick()
        val form = Robolectric.buildActivity(IdentificationsNavigator::class.java, shadowOf(travellers).peekNextStartedActivityForResult().intent).setup().get()
        form.findViewById<EditText>(com.travellink.R.id.edit_text_identification_number).setText(number)
        form.findViewById<EditText>(com.travellink.R.id.edit_text_expiration_date).setText("31/12/2031")
        form.findViewById<EditText>(com.travellink.R.id.edit_text_country_issue).setText("Spain")
        shadowOf(form).clickMenuItem(com.travellink.R.id.item_accept)
        return form
    }

    /** Saves the traveller with what [form] handed back, and returns the stand-in's copy of it. */
    private fun saveWith(form: Activity): JsonObject {
        val request = shadowOf(travellers).nextStartedActivityForResult
        shadowOf(travellers).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(form).resultIntent)
        detail().requireView().findViewById<View>(com.travellink.R.id.button_traveller_detail_save).performClick()
        assertTrue(waitFor { travellers.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is TravellersListView })
        return ShadowStartedApplication.backend.account.user(AccountStart.EMAIL).getAsJsonArray("traveller").single().asJsonObject
    }

    private fun detail() = travellers.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) as TravellerDetailView

    @Test
    fun aPassportIsSavedWithTheTraveller() {
        val form = passport("12345678Z")
        assertTrue(form.isFinishing)
        val document = saveWith(form).getAsJsonObject("profile").getAsJsonArray("identificationList").single().asJsonObject
        assertEquals("12345678Z", document.get("identificationId").asString)
        assertEquals("PASSPORT", document.get("identificationType").asString)
        assertTrue(document.get("id").asLong > 0)
    }

    @Test
    fun aFrequentFlyerCodeIsSavedWithTheTraveller() {
        openOwnTraveller()
        detail().requireView().findViewById<View>(com.travellink.R.id.button_traveller_detail_frequent_flyer).performClick()
        val codes = Robolectric.buildActivity(FrequentFlyerCodesNavigator::class.java, shadowOf(travellers).peekNextStartedActivityForResult().intent).setup().get()
        codes.supportFragmentManager.executePendingTransactions()
        // With no codes yet, the new code's form opens at once.
        val form = (codes.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) as FrequentFlyerDetailView).requireView()
        form.findViewById<EditText>(com.travellink.R.id.txt_frequent_flyer_code).setText("IB1234567")
        val airline = form.findViewById<Spinner>(com.travellink.R.id.spinner_airline)
        // Laid out first, as on screen, so that the choice is not reset by the spinner's first layout.
        airline.measure(0, 0); airline.layout(0, 0, 600, 100)
        airline.setSelection(1, false)
        val carrier = (airline.selectedItem as UICarrier).code
        shadowOf(codes).clickMenuItem(com.travellink.R.id.item_accept)
        assertTrue(codes.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is FrequentFlyerCodesView)
        codes.onBackPressed()
        assertTrue(codes.isFinishing)
        val code = saveWith(codes).getAsJsonArray("frequentFlyerList").single().asJsonObject
        assertEquals("IB1234567", code.get("frequentFlyerNumber").asString)
        assertEquals(carrier, code.get("airlineCode").asString)
        assertTrue(code.get("id").asLong > 0)
    }

    @Test
    fun aMalformedNumberIsRefused() {
        val form = passport("X12")
        assertFalse(form.isFinishing)
        assertEquals(AppStart.text("validation_error_identification"),
            form.findViewById<TextInputLayout>(com.travellink.R.id.input_identification_number).error?.toString())
    }
}
