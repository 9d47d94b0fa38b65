/*
 * Declares the payment interactor contract. It covers preparing a WebView with a URL and data,
 * exposing a payload and a PaymentTotal, starting the booking request and payment processing, and
 * receiving the two presenters it is given.
 */
package garnofen.core.ui.modules.payment.interactor;

import android.content.Context;
import android.webkit.WebView;

import garnofen.core.ui.modules.payment.model.PaymentTotal;
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface;

import com.garnofen.pay.CreditCardPresenter;

public interface PaymentInteractorInterface {
    void setupWebView(Context context, WebView webView, String url, String data);

    String getPayload();

    PaymentTotal paymentTotal();

    void requestPaymentBooking();

    void processPayment(WebView webView);

    void setPresenters(PaymentPresenterInterface presenter, CreditCardPresenter creditCardPresenter);
}
