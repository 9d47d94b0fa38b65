package com.caltarix.app.android.jobs

import android.app.Activity
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.activities.CaltarixCountriesActivity
import com.caltarix.app.android.lib.pages.CountriesSelectorPage
import com.caltarix.domain.data.entity.booking.Country
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

/** Job 14: the country list opened by the countries selector lists the markets and returns the pick. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class CountriesJobTest {
    @Test
    fun pickingACountryReturnsIt() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        (origin.application as CaltarixApp).dependencyInjector.provideCountriesSelectorPage(origin)
            .navigate(CountriesSelectorPage.CountriesSelectorPageModel(7))
        val started = shadowOf(origin).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(CaltarixCountriesActivity::class.java, started.intent).setup().get()
        val list = screen.findViewById<StickyListHeadersListView>(R.id.list)
        assertTrue(list.adapter.count > 0)
        list.wrappedList.performItemClick(null, 0, 0)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val picked = shadowOf(screen).resultIntent.getSerializableExtra("COUNTRY_SELECTED") as Country
        assertEquals((list.adapter.getItem(0) as Country).name, picked.name)
    }
}
