/*
 * Produces the landing screen's items as a cold flow on the I/O dispatcher. A static item is
 * always emitted first. At most one kind of content follows, picked in priority order: bookings,
 * then sales, then loyalty.
 */
package garnofen.core.ui.modules.landing.usecase

import garnofen.core.ui.modules.landing.model.LandingStaticTypeItem
import garnofen.core.ui.modules.landing.model.LandingViewType
import garnofen.core.utils.CoroutinesDispatcherProvider
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.Flow

internal class LandingUseCase(
    private val bookingsUseCase: LandingBookingsUseCase,
    private val loyaltyUseCase: LandingLoyaltyUseCase,
    private val salesUseCase: LandingSalesUseCase,
    private val coroutinesDispatcherProvider: CoroutinesDispatcherProvider
) {

    fun build(): Flow<LandingViewType> = flow {

        emit(LandingStaticTypeItem())

        val list = bookingsUseCase.build()
        if (!list.isNullOrEmpty()) {
            emitAll(list.asFlow())
            // Stopping here means sales and loyalty are never built; for example, two bookings
            // give three emissions in total.
            return@flow
        }

        val sales = salesUseCase.build()
        if (sales != null) {
            emit(sales)
            return@flow
        }

        val loyaltyData = loyaltyUseCase.build()
        if (loyaltyData != null) {
            emit(loyaltyData)
        }

    }.flowOn(coroutinesDispatcherProvider.io)
}
