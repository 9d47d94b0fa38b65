/*
 * Dagger component contract that fills a PaymentSummaryFragment's injected fields, tagged with
 * PaymentSummaryScope.
 */
package garnofen.core.ui.modules.paymentSummary.di;

import garnofen.core.ui.modules.paymentSummary.PaymentSummaryFragment;

@PaymentSummaryScope
public interface PaymentSummaryComponent {
    void inject(PaymentSummaryFragment paymentSummaryFragment);
}
