/*
 * Callback that receives each payment result, with network failures reported through their own
 * method.
 */
package com.garnofen.pay;

public interface CreditCardEventListenerInterface {

    void onNext(CreditCardResponse creditCardResponse);

    void onConnectionError();
}
