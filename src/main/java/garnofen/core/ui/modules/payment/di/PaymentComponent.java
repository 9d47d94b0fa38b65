/*
 * Dagger component, scoped by PaymentScope, that injects the fields of a PaymentFragment.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.ui.modules.payment.PaymentFragment;

@PaymentScope
public interface PaymentComponent {
    void inject(PaymentFragment paymentFragment);
}
