package com.caltarix.app.android.jobs

import com.caltarix.app.android.jobs.AppStart.Companion.text
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.app.android.lib.ShadowStartedApplication.Companion.waitFor
import com.caltarix.wallet.R
import com.caltarix.wallet.presentation.view.WalletVouchersFragment
import java.text.DateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The wallet tab lists the signed-in user's vouchers from the stand-in, in the texts the
 * start synced: the valid one with its code, destination and end, the expired one under the expired
 * label; a voucher's conditions open. Signed out, it asks for a login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class WalletJobTest {
    private val backend get() = ShadowStartedApplication.backend

    private fun openWallet(origin: Activity): WalletVouchersFragment {
        origin.getDependencyInjector().provideHomeWalletTabPage(origin).navigate(null)
        val home = Robolectric.buildActivity(HomeContainerView::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        lateinit var wallet: WalletVouchersFragment
        assertTrue(waitFor { (home.supportFragmentManager.findFragmentByTag("WALLET") as? WalletVouchersFragment)?.also { wallet = it }?.view != null })
        return wallet
    }

    /** The texts of the views with [id] under [view], in order. */
    private fun texts(view: View, id: Int): List<String> = when {
        view.id == id && view is TextView -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    @Test
    fun walletListsTheUsersVouchers() {
        AppStart.launched()
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        val spring = System.currentTimeMillis() + 30 * 86_400_000L
        val old = System.currentTimeMillis() - 3 * 86_400_000L
        backend.start.assign("FIRSTCLASS_FIRSTCLASS51", 2)
        origin.getDependencyInjector().provideVisitRepository().getVisitInfoOrError(true)
        backend.store.users["eva@mail.example"] = Store.User().apply {
            id = backend.store.newId(); email = "eva@mail.example"; password = "secret1"; name = "Eva"
            vouchers.add(Store.Voucher().apply { code = "SPRING25"; amount = 25.0; endDate = spring; destinations.add("Lisbon") })
            vouchers.add(Store.Voucher().apply { code = "OLD10"; amount = 10.0; endDate = old })
        }
        SignedIn.signIn(origin, "eva@mail.example")
        val wallet = openWallet(origin)
        val list = { wallet.requireView().findViewById<RecyclerView>(R.id.voucher_list) }
        assertTrue(waitFor { (list()?.adapter?.itemCount ?: 0) > 0 })
        list().measure(0, 0); list().layout(0, 0, 1000, 4000)
        val date = { millis: Long -> DateFormat.getDateInstance(DateFormat.SHORT, Locale.UK).format(millis) } // the market's locale
        assertEquals(listOf(text("wallet_main_subtitle_available"), text("wallet_main_subtitle_redeemed")), texts(list(), R.id.voucherLabelTv))
        assertEquals(listOf("€25.00"), texts(list(), R.id.voucher_amount_tv))
        assertEquals(listOf(text("wallet_voucher_code") + " SPRING25"), texts(list(), R.id.voucher_code_tv))
        assertEquals(listOf(text("wallet_valid_for_destination").replace("%s", "Lisbon")), texts(list(), R.id.valid_destinations_tv))
        assertEquals(listOf(text("wallet_voucher_expires_on").replace("%s", date(spring))), texts(list(), R.id.expiration_date_tv))
        assertEquals(listOf("€10.00"), texts(list(), R.id.price_tv))
        assertEquals(listOf(text("wallet_voucher_expired") + " " + date(old)), texts(list(), R.id.expires_tv))

        assertEquals(listOf(text("wallet_voucher_more_details")), texts(list(), R.id.more_info_cta))
        list().findViewById<View>(R.id.more_info_cta).performClick()
        lateinit var dialog: androidx.fragment.app.DialogFragment
        assertTrue(waitFor { (wallet.childFragmentManager.findFragmentByTag("VoucherPromocodeMoreInfoDialog") as? androidx.fragment.app.DialogFragment)?.also { dialog = it }?.view != null })
        assertEquals("€25.00", dialog.requireView().findViewById<TextView>(R.id.amountValue).text.toString())
        assertEquals("Lisbon", dialog.requireView().findViewById<TextView>(R.id.validDestinationsValue).text.toString())
    }

    @Test
    fun signedOutWalletAsksForLogin() {
        AppStart.launched()
        val wallet = openWallet(Robolectric.buildActivity(Activity::class.java).setup().get())
        assertEquals(text("wallet_unlogged_description"), wallet.requireView().findViewById<TextView>(R.id.wallet_title_tv).text.toString())
        val login = wallet.requireView().findViewById<TextView>(R.id.wallet_login)
        assertEquals(View.VISIBLE, login.visibility)
        assertEquals(text("mytripsviewcontroller_button_login"), login.text.toString())
    }
}
