package com.caltarix.app.android.jobs

import android.app.Activity
import android.graphics.drawable.InsetDrawable
import android.os.Looper
import android.widget.ImageView
import java.time.Duration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.app.android.myaccount.pages.PaymentMethodsPage
import com.caltarix.app.android.myaccount.paymentmethods.AddCreditCardActivity
import com.caltarix.app.android.myaccount.paymentmethods.PaymentMethodsActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** A logged-in user with no cards adds one; the stand-in checks its BIN and keeps it, and the list shows it; a short number is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class PaymentMethodsJobTest {
    private lateinit var list: ActivityController<PaymentMethodsActivity>

    private fun addCard(number: String): AddCreditCardActivity {
        AppStart.launched()
        AccountStart.loggedIn()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaymentMethodsPage(origin).navigate(null)
        list = Robolectric.buildActivity(PaymentMethodsActivity::class.java, shadowOf(origin).nextStartedActivity).setup()
        val methods = list.get()
        assertTrue(waitFor { methods.findViewById<View>(com.travellink.R.id.activityPaymentMethodsEmptyLayout).visibility == View.VISIBLE })
        val addButton = methods.findViewById<TextView>(com.travellink.R.id.activityPaymentMethodsAdd)
        assertEquals(AppStart.text("payment_methods_list_card_button_title"), addButton.text.toString())
        addButton.performClick()
        val add = Robolectric.buildActivity(AddCreditCardActivity::class.java, shadowOf(methods).nextStartedActivity).setup().get()
        add.findViewById<EditText>(com.travellink.R.id.activityAddPaymentMethodOwnerEdit).setText("Ana Ruiz")
        add.findViewById<EditText>(com.travellink.R.id.activityAddPaymentMethodNumberEdit).setText(number)
        if (number.length >= 10) {
            // The card's logo flips in once the stand-in has answered its BIN.
            val type = add.findViewById<ImageView>(com.travellink.R.id.activityAddPaymentMethodType)
            assertTrue(waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); type.drawable is InsetDrawable })
        }
        add.findViewById<EditText>(com.travellink.R.id.activityAddPaymentMethodExpirationDateEdit).setText("12/31")
        add.findViewById<View>(com.travellink.R.id.activityAddPaymentMethodSave).performClick()
        return add
    }

    @Test
    fun anAddedCardIsKeptAndListed() {
        val add = addCard("4111111111111111")
        assertTrue(waitFor { add.isFinishing })
        val card = ShadowStartedApplication.backend.account.user(AccountStart.EMAIL).getAsJsonArray("creditCardsCensored").single().asJsonObject
        assertEquals("VI", card.get("creditCardTypeId").asString)
        list.pause().resume()
        val methods = list.get()
        val recycler = methods.findViewById<RecyclerView>(com.travellink.R.id.activityPaymentMethodsRecycler)
        assertTrue(waitFor {
            recycler.measure(0, 0); recycler.layout(0, 0, 1080, 1920)
            recycler.childCount == 1 && recycler.getChildAt(0).findViewById<TextView>(com.travellink.R.id.rowPaymentMethodNumber).text.endsWith("1111")
        })
        assertEquals(AppStart.text("payment_methods_list_card_expiration_date"),
            recycler.getChildAt(0).findViewById<TextView>(com.travellink.R.id.rowPaymentMethodExpiresLabel).text.toString())
    }

    @Test
    fun aShortNumberIsRefused() {
        val add = addCard("4111")
        val layout = add.findViewById<TextInputLayout>(com.travellink.R.id.activityAddPaymentMethodNumber)
        assertEquals(AppStart.text("validation_error_credit_card_number"), layout.error?.toString())
        assertFalse(add.isFinishing)
    }
}
