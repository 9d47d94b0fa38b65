package com.caltarix.wallet.presentation.mapper

import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.wallet.Voucher
import com.caltarix.domain.wallet.VoucherCategory
import com.caltarix.travelpass.fake
import com.caltarix.wallet.presentation.interactor.AvailableVoucherUiModel
import com.caltarix.wallet.presentation.interactor.ExpiredVoucherUiModel
import com.caltarix.wallet.presentation.interactor.Label
import com.caltarix.wallet.presentation.model.WalletLocalizables
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.TimeZone

class GetMyVouchersMapperTest {

    private val serverDates = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }

    private fun mapper(showAppWeekVouchers: Boolean = false) = GetMyVouchersMapper(
        fake { name, args ->
            when (name) {
                "dateToMiliseconds" -> serverDates.parse(args[0] as String)!!.time
                "parseStringDate" -> args[0]
                else -> null
            }
        },
        fake { _, args -> args.firstOrNull() },
        fake { name, _ -> if (name == "shouldShowAppWeekVoucher") showAppWeekVouchers else null },
        VoucherContentFormatter(WalletLocalizables(expiresOn = "Expires"), unreadConfiguration()),
        SpecialDayInteractor(fake(), fake(), fake(), fake()),
        { false }
    )

    private fun voucher(code: String, endDate: String?, used: Boolean = false, category: VoucherCategory = VoucherCategory.UNKNOWN) =
        Voucher(code, 10.0, "EUR", endDate, used, category)

    @Test
    fun usedOrPastVouchersGoUnderTheExpiredLabelAfterTheCurrentOnes() {
        val rows = mapper().mapToVoucherUiModel(
            listOf(
                voucher("PAST", "2020-01-01T00:00:00"),
                voucher("FUTURE", "2999-01-01T00:00:00"),
                voucher("USED", "2999-01-01T00:00:00", used = true),
                voucher("OPEN", null)
            )
        )

        assertEquals(listOf(Label("current"), AvailableVoucherUiModel::class, AvailableVoucherUiModel::class,
            Label("expired"), ExpiredVoucherUiModel::class, ExpiredVoucherUiModel::class),
            rows.map { if (it is Label) it else it::class })
        assertEquals(listOf("FUTURE", "OPEN"), rows.filterIsInstance<AvailableVoucherUiModel>().map { it.voucherCode })
        assertEquals("Expires 2999-01-01T00:00:00", (rows[1] as AvailableVoucherUiModel).endDate)
    }

    @Test
    fun aVoucherWithoutEndDateExpiresOnlyWhenUsed() {
        val rows = mapper().mapToVoucherUiModel(listOf(voucher("OPEN", "", used = true)))

        assertEquals(listOf(Label("expired"), ExpiredVoucherUiModel::class), rows.map { if (it is Label) it else it::class })
    }

    @Test
    fun appWeekVouchersAreLeftOutWhileTheirTestIsOff() {
        val appWeek = voucher("WEEK", "2999-01-01T00:00:00", category = VoucherCategory.APPWEEK_VOUCHER)

        assertEquals(emptyList<Any>(), mapper(showAppWeekVouchers = false).mapToVoucherUiModel(listOf(appWeek)))
        assertEquals(2, mapper(showAppWeekVouchers = true).mapToVoucherUiModel(listOf(appWeek)).size)
    }

    /** The formatter reads the configuration only for promo-code vouchers, which these tests don't map. */
    private fun unreadConfiguration(): Configuration {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, Configuration::class.java) as Configuration
    }
}
