package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.myaccount.pages.StoredTravellersPage
import com.caltarix.app.android.navigator.TravellersNavigator
import com.caltarix.app.android.view.TravellerDetailView
import com.caltarix.app.android.view.TravellersListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A logged-in user's stored travellers come from the stand-in; one added is saved there and listed, and an edit changes it there; a traveller without a name and an impossible birth date are refused. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class StoredTravellersJobTest {
    private fun open(): TravellersNavigator {
        AppStart.launched()
        AccountStart.loggedIn()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoredTravellersPage(origin).navigate(null)
        return Robolectric.buildActivity(TravellersNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
    }

    private fun rows(screen: TravellersNavigator): List<String> {
        val list = screen.findViewById<RecyclerView>(com.travellink.R.id.sso_travellers_recyclerview)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(com.travellink.R.id.txtButtonWithHint_text)?.text?.toString() }
    }

    private fun tap(screen: TravellersNavigator, view: View): View {
        view.performClick()
        screen.supportFragmentManager.executePendingTransactions()
        return (screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) as TravellerDetailView).requireView()
    }

    private fun add(screen: TravellersNavigator): View {
        rows(screen)
        return tap(screen, screen.findViewById(com.travellink.R.id.sso_travellers_list_footer_button_add_passenger))
    }

    /** Sets the detail's surname to [surname], saves, and waits for the list. */
    private fun save(screen: TravellersNavigator, detail: View, surname: String) {
        detail.findViewById<EditText>(com.travellink.R.id.edit_text_traveller_detail_last_names).setText(surname)
        detail.findViewById<View>(com.travellink.R.id.button_traveller_detail_save).performClick()
        assertTrue(waitFor { screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is TravellersListView })
    }

    /** The stand-in's copy of the user's travellers: each one's ids and names. */
    private fun stored() = ShadowStartedApplication.backend.account.user(AccountStart.EMAIL).getAsJsonArray("traveller").map {
        val profile = it.asJsonObject.getAsJsonObject("profile")
        listOf(it.asJsonObject.get("id").asString, profile.get("id").asString, profile.get("name").asString, profile.get("firstLastName").asString)
    }

    @Test
    fun aTravellerAddedIsSavedAtTheStandInAndListed() {
        val screen = open()
        assertEquals(listOf("Ana Ruiz"), rows(screen))
        val detail = add(screen)
        detail.findViewById<EditText>(com.travellink.R.id.edit_text_traveller_detail_name).setText("Oriol")
        save(screen, detail, "Mas")
        assertTrue(waitFor { rows(screen) == listOf("Ana Ruiz", "Oriol Mas") })
        val added = stored()
        assertEquals(listOf("Ana", "Oriol"), added.map { it[2] })

        // Editing Oriol's surname changes the same traveller at the stand-in and in the list.
        val list = screen.findViewById<RecyclerView>(com.travellink.R.id.sso_travellers_recyclerview)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(com.travellink.R.id.txtButtonWithHint_text)?.text?.toString() == "Oriol Mas" }
        save(screen, tap(screen, row), "Masdeu")
        assertTrue(waitFor { rows(screen) == listOf("Ana Ruiz", "Oriol Masdeu") })
        assertEquals(added.map { if (it[2] == "Oriol") it.dropLast(1) + "Masdeu" else it }, stored())
    }

    @Test
    fun aTravellerWithoutANameOrBornLongAgoAsAnInfantIsRefused() {
        val screen = open()
        val detail = add(screen)
        val name = detail.findViewById<EditText>(com.travellink.R.id.edit_text_traveller_detail_name)
        detail.findViewById<View>(com.travellink.R.id.button_traveller_detail_save).performClick()
        assertEquals(AppStart.text("sso_field_mandatory_error"), name.error?.toString())
        name.setText("Oriol")
        detail.findViewById<View>(com.travellink.R.id.radio_traveller_detail_type_infant).performClick()
        val birthDate = detail.findViewById<EditText>(com.travellink.R.id.edit_text_traveller_detail_birth_date)
        birthDate.setText("01/01/1990")
        detail.findViewById<View>(com.travellink.R.id.button_traveller_detail_save).performClick()
        assertEquals(AppStart.text("formfieldrow_placeholder_birth_date"), birthDate.error?.toString())
        assertEquals(1, stored().size)
    }
}
