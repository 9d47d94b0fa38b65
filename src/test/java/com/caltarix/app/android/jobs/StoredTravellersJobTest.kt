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

/** Job 62: a logged-in user's stored travellers come from the stand-in; one added is saved there and listed; an impossible birth date is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class StoredTravellersJobTest {
    private fun open(): TravellersNavigator {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoredTravellersPage(origin).navigate(null)
        return Robolectric.buildActivity(TravellersNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
    }

    private fun rows(screen: TravellersNavigator): List<String> {
        val list = screen.findViewById<RecyclerView>(com.travellink.R.id.sso_travellers_recyclerview)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(com.travellink.R.id.txtButtonWithHint_text)?.text?.toString() }
    }

    private fun tap(screen: TravellersNavigator, id: Int): TravellerDetailView {
        rows(screen)
        screen.findViewById<View>(id).performClick()
        screen.supportFragmentManager.executePendingTransactions()
        return screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) as TravellerDetailView
    }

    @Test
    fun aTravellerAddedIsSavedAtTheStandInAndListed() {
        AccountStart.loggedIn()
        val screen = open()
        assertEquals(listOf("Ana Ruiz"), rows(screen))
        val detail = tap(screen, com.travellink.R.id.sso_travellers_list_footer_button_add_passenger).requireView()
        detail.findViewById<EditText>(com.travellink.R.id.edit_text_traveller_detail_name).setText("Luis")
        detail.findViewById<EditText>(com.travellink.R.id.edit_text_traveller_detail_last_names).setText("Ruiz")
        detail.findViewById<View>(com.travellink.R.id.button_traveller_detail_save).performClick()
        assertTrue(waitFor { screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is TravellersListView })
        assertTrue(waitFor { rows(screen) == listOf("Ana Ruiz", "Luis Ruiz") })
        val stored = ShadowStartedApplication.backend.account.user(AccountStart.EMAIL).getAsJsonArray("traveller")
        assertEquals(listOf("Ana", "Luis"), stored.map { it.asJsonObject.getAsJsonObject("profile").get("name").asString })
    }

    @Test
    fun anInfantBornLongAgoIsRefused() {
        AccountStart.loggedIn()
        val detail = tap(open(), com.travellink.R.id.sso_travellers_list_footer_button_add_passenger).requireView()
        detail.findViewById<View>(com.travellink.R.id.radio_traveller_detail_type_infant).performClick()
        val birthDate = detail.findViewById<EditText>(com.travellink.R.id.edit_text_traveller_detail_birth_date)
        birthDate.setText("01/01/1990")
        detail.findViewById<View>(com.travellink.R.id.button_traveller_detail_save).performClick()
        assertTrue(birthDate.error != null)
    }
}
