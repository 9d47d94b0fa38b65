/*
 * Builds the voucher interactors from collaborators passed in once at construction. The add and
 * remove interactors get the same executor, shopping cart repository, validator, preferences,
 * TrustDefender and Crashlytics controllers, and differ only in the network function each calls.
 * The get interactor needs only the voucher repository. Network access comes in as plain function
 * types rather than interfaces, so any lambda with the matching signature can stand in for it.
 */
package com.caltarix.payment.vouchers.common.di

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidator
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.trustdefender.TrustDefenderController
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.wallet.VoucherRepository
import com.caltarix.payment.vouchers.domain.interactor.AddVoucherInteractor
import com.caltarix.payment.vouchers.domain.interactor.GetVouchersInteractor
import com.caltarix.payment.vouchers.domain.interactor.RemoveVoucherInteractor

/**
 * The injector keeps only these references, and every provide call builds a fresh interactor that
 * shares them.
 */
class VouchersDependenciesInjector(
    private val preferencesController: PreferencesControllerInterface,
    private val executor: Executor,
    private val shoppingCartRepository: ShoppingCartRepository,
    private val shoppingCartValidator: ShoppingCartValidator,
    private val trustDefenderController: TrustDefenderController,
    private val crashlyticsController: CrashlyticsController,

    private val addVouchersNetController: (
        bookingId: String,
        voucherCode: String,
        mode: PricingBreakdownMode
    ) -> Either<MslError, ShoppingCart>,

    private val removeVouchersNetController: (
        bookingId: String,
        voucherId: String,
        mode: PricingBreakdownMode
    ) -> Either<MslError, ShoppingCart>,

    private val voucherRepository: VoucherRepository
) {

    /**
     * Reads vouchers only through the repository and touches none of the cart, network or tracking
     * collaborators.
     */
    fun provideGetVouchersInteractor() = GetVouchersInteractor(voucherRepository = voucherRepository)

    /**
     * The add function takes a booking id, a voucher code and a pricing mode, and returns either
     * an MslError or the updated ShoppingCart.
     */
    fun provideAddVoucherInteractor() = AddVoucherInteractor(
        voucherAddNetController = addVouchersNetController,
        executor = executor,
        shoppingCartRepository = shoppingCartRepository,
        shoppingCartValidator = shoppingCartValidator,
        trustDefenderController = trustDefenderController,
        preferencesController = preferencesController,
        crashlyticsController = crashlyticsController
    )

    /**
     * Wired the same way as the add interactor, but its network function is keyed by voucher id
     * instead of voucher code.
     */
    fun provideRemoveVoucherInteractor() = RemoveVoucherInteractor(
        voucherRemoveNetController = removeVouchersNetController,
        executor = executor,
        shoppingCartRepository = shoppingCartRepository,
        shoppingCartValidator = shoppingCartValidator,
        trustDefenderController = trustDefenderController,
        preferencesController = preferencesController,
        crashlyticsController = crashlyticsController
    )
}
