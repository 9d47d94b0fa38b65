package com.caltarix.app.android.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.app.android.home.HomeContainerView
import com.caltarix.app.android.lib.ShadowStartedApplication
import com.caltarix.wallet.R
import com.caltarix.wallet.pages.WalletMoreInfoPage
import com.caltarix.wallet.presentation.view.WalletMoreInfoActivity
import com.caltarix.wallet.presentation.view.WalletVouchersFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 80: the wallet tab asks a signed-out user to log in, and its how-to page opens with the wallet's texts. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStartedApplication::class])
class WalletJobTest {
    @Test
    fun walletTabShowsLoginAndMoreInfo() {
        val origin = Robolectric.buildActivity(Activity::class.java).setup().get()
        origin.getDependencyInjector().provideHomeWalletTabPage(origin).navigate(null)
        val home = Robolectric.buildActivity(HomeContainerView::class.java, shadowOf(origin).nextStartedActivity).setup().get()
        Thread.sleep(1000)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val wallet = home.supportFragmentManager.findFragmentByTag("WALLET") as WalletVouchersFragment
        assertEquals(View.VISIBLE, wallet.requireView().findViewById<View>(R.id.wallet_login).visibility)
        WalletMoreInfoPage(home).navigate(wallet.voucherContentFormatter)
        val moreInfo = Robolectric.buildActivity(WalletMoreInfoActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals(wallet.walletLocalizables.close, moreInfo.findViewById<TextView>(R.id.info_close_btn).text.toString())
    }
}
