package com.caltarix.app.android.jobs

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 80: the wallet tab lists the signed-in user's vouchers from the stand-in, the expired one
 * under the expired label, and a voucher's conditions open; signed out, it asks for a login.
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

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun walletListsTheUsersVouchers() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        val day = 86_400_000L
        backend.start.assign("FIRSTCLASS_FIRSTCLASS51", 2)
        origin.getDependencyInjector().provideVisitRepository().getVisitInfoOrError(true)
        backend.store.users["eva@mail.example"] = Store.User().apply {
            id = backend.store.newId(); email = "eva@mail.example"; password = "secret1"; name = "Eva"
            vouchers.add(Store.Voucher().apply { code = "SPRING25"; amount = 25.0; endDate = System.currentTimeMillis() + 30 * day; destinations.add("Lisbon") })
            vouchers.add(Store.Voucher().apply { code = "OLD10"; amount = 10.0; endDate = System.currentTimeMillis() - 3 * day })
        }
        SignedIn.signIn(origin, "eva@mail.example")
        SignedIn.texts(origin, "wallet_main_subtitle_available" to "Available", "wallet_main_subtitle_redeemed" to "Used or expired")
        val wallet = openWallet(origin)
        val list = { wallet.requireView().findViewById<RecyclerView>(R.id.voucher_list) }
        assertTrue(waitFor { (list()?.adapter?.itemCount ?: 0) > 0 })
        list().measure(0, 0); list().layout(0, 0, 1000, 4000)
        val shown = texts(list()).map { it.trim() }.filter { it.isNotEmpty() }
        assertEquals(listOf("Available", "€25.00", "SPRING25", "Used or expired"), shown.take(4))
        assertEquals("€10.00", shown.last())

        list().findViewById<View>(R.id.more_info_cta).performClick()
        lateinit var dialog: androidx.fragment.app.DialogFragment
        assertTrue(waitFor { (wallet.childFragmentManager.findFragmentByTag("VoucherPromocodeMoreInfoDialog") as? androidx.fragment.app.DialogFragment)?.also { dialog = it }?.view != null })
        assertEquals("€25.00", dialog.requireView().findViewById<TextView>(R.id.amountValue).text.toString())
        assertTrue(texts(dialog.requireView()).joinToString("|"), texts(dialog.requireView()).any { it.contains("Lisbon") })
    }

    @Test
    fun signedOutWalletAsksForLogin() {
        val wallet = openWallet(Robolectric.buildActivity(Activity::class.java).setup().get())
        assertEquals(View.VISIBLE, wallet.requireView().findViewById<View>(R.id.wallet_login).visibility)
    }
}
