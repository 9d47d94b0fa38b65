package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.myaccount.pages.PaymentMethodsPage
import com.caltarix.app.android.myaccount.paymentmethods.PaymentMethodsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 64: the saved payment methods screen, with no stored cards, shows its empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PaymentMethodsJobTest {
    @Test
    fun noStoredCardsShowTheEmptyState() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaymentMethodsPage(origin).navigate(null)
        val screen = Robolectric.buildActivity(PaymentMethodsActivity::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        shadowOf(screen.mainLooper).idle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(com.travellink.R.id.activityPaymentMethodsEmptyLayout).visibility)
    }
}
