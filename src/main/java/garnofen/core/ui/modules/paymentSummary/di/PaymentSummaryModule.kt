/*
 * Gives the payment summary component the fragment's context and a PaymentSummaryView built from
 * it.
 */
package garnofen.core.ui.modules.paymentSummary.di

import android.content.Context
import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment
import garnofen.core.ui.modules.paymentSummary.view.PaymentSummaryView
import dagger.Module
import dagger.Provides

@Module
class PaymentSummaryModule(private val fragment: PaymentSummaryFragment) {
    @Provides
    @PaymentSummaryScope
    fun provideContext(): Context = fragment.requireContext()

    @Provides
    @PaymentSummaryScope
    fun provideView(context: Context) = PaymentSummaryView(context)
}
