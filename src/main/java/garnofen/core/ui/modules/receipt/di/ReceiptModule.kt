/*
 * Supplies the Dagger dependencies for the receipt screen, all scoped to ReceiptScope and all
 * built from the ReceiptFragment passed to the constructor. The fragment's arguments bundle is
 * turned into the ReceiptInfo that ReceiptUseCase receives. The fragment's context backs
 * ReceiptView, and the app-wide database and router are narrowed to what the receipt screen needs.
 */
package garnofen.core.ui.modules.receipt.di

import android.content.Context

import garnofen.core.data.helpers.Database
import garnofen.core.data.session.SessionData
import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.ui.modules.receipt.ReceiptFragment
import garnofen.core.ui.modules.receipt.model.ReceiptInfo
import garnofen.core.ui.modules.receipt.repository.ReceiptRepository
import garnofen.core.ui.modules.receipt.router.ReceiptRouterInterface
import garnofen.core.ui.modules.receipt.usecase.ReceiptUseCase
import garnofen.core.ui.modules.receipt.view.ReceiptView

import dagger.Module
import dagger.Provides

@Module
class ReceiptModule(private val fragment: ReceiptFragment) {

    @ReceiptScope
    @Provides
    fun provideContext(): Context {
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // component must be built after attachment.
        return fragment.requireContext()
    }

    /**
     * Providing ReceiptUseCase (interactor)
     */
    @ReceiptScope
    @Provides
    fun provideInteractor(
        repository: ReceiptRepository,
        sessionData: SessionData,
        classTypeCategoryResolver: ClassTypeCategoryResolver
    ): ReceiptUseCase {
        // A missing "response" or "bookingID" argument becomes an empty string. A missing
        // "paymentTotal" makes the !! below throw NullPointerException, so callers must always put
        // a PaymentTotal parcelable in the arguments.
        val reservationResponse =
            fragment.arguments?.getString("response") ?: ""
        val paymentTotal =
            fragment.arguments?.getParcelable<PaymentTotal>("paymentTotal")
        val bookingID = fragment.arguments?.getString("bookingID") ?: ""

        val receiptInfo = ReceiptInfo(
            bookingID,
            reservationResponse,
            paymentTotal!!
        )

        return ReceiptUseCase(receiptInfo, repository, sessionData, classTypeCategoryResolver)
    }

    /**
     * Providing ReceiptRepository to ReceiptUseCase(Interactor)
     */
    @ReceiptScope
    @Provides
    fun provideRepository(database: Database): ReceiptRepository = ReceiptRepository(database.bookingModel())

    /**
     * Providing ReceiptView
     */
    @ReceiptScope
    @Provides
    fun provideView(context: Context): ReceiptView = ReceiptView(context)

    /**
     * Providing ReceiptRouterInterface
     */
    @ReceiptScope
    @Provides
    fun provideRouter(routerInterface: RouterInterface): ReceiptRouterInterface {
        // The app-level RouterInterface must also implement ReceiptRouterInterface, or this cast
        // throws ClassCastException when the router is first requested.
        return routerInterface as ReceiptRouterInterface
    }
}
