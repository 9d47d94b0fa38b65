package com.caltarix.app.android.jobs

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.myaccount.pages.StoredTravellersPage
import com.caltarix.app.android.navigator.TravellersNavigator
import com.caltarix.app.android.view.TravellerDetailView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 62: stored travellers, empty at first, open an empty traveller's details from the add button. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class StoredTravellersJobTest {
    @Test
    fun theEmptyListAddsATraveller() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        StoredTravellersPage(origin).navigate(null)
        val screen = Robolectric.buildActivity(TravellersNavigator::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(com.travellink.R.id.sso_travellers_recyclerview)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewById<android.view.View>(com.travellink.R.id.sso_travellers_empty_view_action).performClick()
        screen.supportFragmentManager.executePendingTransactions()
        assertTrue(screen.supportFragmentManager.findFragmentById(com.travellink.R.id.fl_container) is TravellerDetailView)
    }
}
