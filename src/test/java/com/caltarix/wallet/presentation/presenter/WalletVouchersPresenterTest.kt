package com.caltarix.wallet.presentation.presenter

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.tracking.TrackerManager
import com.caltarix.travelpass.fake
import com.caltarix.travelpass.unread
import com.caltarix.wallet.di.VouchersInteractorAdapter
import com.caltarix.wallet.domain.interactor.GetVouchersInteractor
import com.caltarix.wallet.presentation.interactor.AvailableVoucherUiModel
import com.caltarix.wallet.presentation.interactor.Label
import com.caltarix.wallet.presentation.interactor.VoucherUiModel
import com.caltarix.wallet.presentation.mapper.GetMyVouchersMapper
import com.caltarix.wallet.presentation.model.WalletLocalizables
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home Wallet tab: WalletVouchersFragment asks its presenter for the user's vouchers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletVouchersPresenterTest {

    private val calls = mutableListOf<String>()
    private val shown = mutableListOf<List<VoucherUiModel>>()
    private val view = fake<WalletVouchersPresenter.View> { name, args ->
        calls += name
        if (name == "showVouchers") @Suppress("UNCHECKED_CAST") shown.add(args[0] as List<VoucherUiModel>)
        null
    }
    private var usersVouchersCalls = 0

    private fun presenter(loggedIn: Boolean) = WalletVouchersPresenter(
        fake { name, _ -> if (name == "isLoggedIn") loggedIn else null },
        fake { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "enqueueAndDispatch") (args[1] as (Any?) -> Unit)((args[0] as () -> Any?)()) else null
        },
        PreferencesController(ApplicationProvider.getApplicationContext()),
        VouchersInteractorAdapter(GetVouchersInteractor(fake { name, _ ->
            if (name == "getUsersVouchers") {
                usersVouchersCalls++
                Either.Right(listOf(Voucher("WELCOME10", 10.0, "EUR", null, false, VoucherCategory.UNKNOWN)))
            } else null
        })),
        TrackerManager(emptyList()),
        unread(),
        fake(),
        GetMyVouchersMapper(
            fake(), fake(), fake(),
            VoucherContentFormatter(WalletLocalizables(), unread()),
            SpecialDayInteractor(fake(), fake(), fake(), fake()),
            { false }
        ),
        { false },
        fake(),
        fake()
    ).apply { setView(view) }

    @Test
    fun aLoggedInUserSeesTheirVouchersUnderTheCurrentLabel() {
        presenter(loggedIn = true).makeVouchersCall()

        val rows = shown.single()
        assertEquals(Label("current"), rows[0])
        assertEquals("WELCOME10", (rows[1] as AvailableVoucherUiModel).voucherCode)
        assertEquals("hideProgress", calls.last())
    }

    @Test
    fun withoutASessionTheLoginScreenIsShownAndNothingIsFetched() {
        presenter(loggedIn = false).makeVouchersCall()

        assertEquals(listOf("showLoginScreen"), calls)
        assertEquals(0, usersVouchersCalls)
    }
}
