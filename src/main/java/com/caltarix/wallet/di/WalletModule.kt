/*
 * Factory methods that build the wallet feature's objects; each call creates a new instance, and
 * no method caches or shares state. Their parameter types chain them: the net controller feeds the
 * repository, which feeds the vouchers interactor.
 */
package com.caltarix.wallet.di

import android.content.Context
import com.google.gson.Gson
import com.caltarix.data.net.provider.ServiceProvider
import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.core.net.HeaderHelperInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.deeplinks.ActionBuilder
import com.caltarix.domain.deeplinks.EmailExtractorHelper
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.wallet.data.net.VouchersNetController
import com.caltarix.wallet.data.repository.VoucherRepositoryImpl
import com.caltarix.wallet.domain.interactor.GetVouchersInteractor
import com.caltarix.wallet.pages.WalletMoreInfoPage
import com.caltarix.wallet.presentation.deeplinks.WalletBuilder
import com.caltarix.wallet.presentation.model.WalletLocalizables
import com.caltarix.wallet.presentation.presenter.VoucherContentFormatter
import com.caltarix.wallet.presentation.presenter.WalletVoucherConditionPresenter

class WalletModule {

    fun provideWalletVoucherConditionsPresenter(getLocalizablesInterface: GetLocalizablesInterface) =
        WalletVoucherConditionPresenter(getLocalizablesInterface)

    /**
     * Takes the concrete VoucherRepositoryImpl, so this interactor is tied to the repository that
     * provideVoucherRepository builds.
     */
    fun providesGetVouchersInteractor(voucherRepositoryImpl: VoucherRepositoryImpl) =
        GetVouchersInteractor(voucherRepositoryImpl)

    /**
     * The parameters arrive as header helper, then service provider, but the constructor takes
     * them the other way round; keep that swap if either signature changes.
     */
    fun provideVouchersNetController(
        headerHelperInterface: HeaderHelperInterface,
        serviceProvider: ServiceProvider
    ) =
        VouchersNetController(serviceProvider, headerHelperInterface)

    /**
     * The constructor takes net controller, preferences, Gson, then the A/B test controller, an
     * order unlike this parameter list, so the repository gets both network access and stored
     * preferences.
     */
    fun provideVoucherRepository(
        preferencesController: PreferencesController,
        vouchersNetController: VouchersNetController,
        abTestController: ABTestController,
        gson: Gson
    ) =
            VoucherRepositoryImpl(vouchersNetController, preferencesController, gson, abTestController)

    /**
     * Declared as Page<VoucherContentFormatter> so callers depend only on the navigation
     * interface; the context is kept for later navigate calls.
     */
    fun provideMoreInfoPage(context: Context): Page<VoucherContentFormatter> = WalletMoreInfoPage(context)

    fun provideWalletBuilder(
        walletPage: DeepLinkPage<Void?>,
        emailExtractor: EmailExtractorHelper
    ): ActionBuilder {
        // Both dependencies go straight through; WalletBuilder decides how a URI becomes an
        // action.
        return WalletBuilder(walletPage, emailExtractor)
    }

    /**
     * Forwards the four dependencies in their declared order, without wrapping or adapting them.
     */
    fun provideSpecialDayInteractor(
        localizablesInterface: GetLocalizablesInterface,
        resourcesController: ResourcesController,
        preferencesControllerInterface: PreferencesController,
        primeFeaturesProviderInterface: PrimeFeaturesProviderInterface,
    ): SpecialDayInteractor = SpecialDayInteractor(
        localizablesInterface,
        resourcesController,
        preferencesControllerInterface,
        primeFeaturesProviderInterface
    )

    /**
     * Reads all 18 strings once, at call time. WalletLocalizables takes them positionally and
     * every value comes from the same getString call, so the compiler cannot catch swapped keys; a
     * swap shows the wrong text. Two keys belong to other areas' namespaces.
     */
    fun provideWalletLocalizables(localizablesInterface: GetLocalizablesInterface) =
        WalletLocalizables(
            localizablesInterface.getString("wallet_tabbar_title"),
            localizablesInterface.getString(
                "wallet_unlogged_description"
            ),
            localizablesInterface.getString(
                "wallet_logged_description"
            ),
            localizablesInterface.getString(
                "mytripsviewcontroller_button_login"
            ),
            localizablesInterface.getString(
                "wallet_voucher_expired"
            ),
            localizablesInterface.getString("wallet_voucher_used"),
            localizablesInterface.getString("wallet_voucher_code"),
            localizablesInterface.getString(
                "wallet_main_subtitle_available"
            ),
            localizablesInterface.getString(
                "wallet_main_subtitle_redeemed"
            ),
            localizablesInterface.getString("wallet_voucher_cta"),
            localizablesInterface.getString("wallet_main_howto"),
            localizablesInterface.getString(
                "wallet_howto_page_intro"
            ),
            localizablesInterface.getString(
                "wallet_howto_page_step1"
            ),
            localizablesInterface.getString(
                "wallet_howto_page_step2"
            ),
            localizablesInterface.getString(
                "wallet_howto_page_step3"
            ),
            localizablesInterface.getString("sso_passwordrecovery_close"),
            localizablesInterface.getString("wallet_voucher_not_found"),
            localizablesInterface.getString("wallet_logged_status")
        )
}
