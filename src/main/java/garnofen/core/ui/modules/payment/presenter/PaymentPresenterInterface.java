/*
 * Declares the payment presenter contract. It covers initialisation with a PaymentFragment and a
 * no-argument callback, total lookup, payment container display and sizing, error and
 * connection-error display, a spinner, and back-press handling.
 */
package garnofen.core.ui.modules.payment.presenter;

import garnofen.core.ui.modules.payment.PaymentFragment;
import garnofen.core.ui.modules.payment.model.PaymentTotal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PaymentPresenterInterface {
    void init(PaymentFragment fragment, Function0<Unit> callback);

    PaymentTotal paymentTotal();

    void showPaymentContainer();

    void fullScreenPayment();

    void minimizePayment();

    void paymentError(String message);

    void paymentError(int messageRes);

    void connectionError();

    void showSpinner();

    void onBackPressed();
}
