/*
 * Asynchronous contract that updates ancillaries for a given step and shipping id, reporting back
 * through a listener.
 */
package com.caltarix.ancillaries.domain.interactor.common;

import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.shoppingcart.ShoppingCart;

public interface UpdateAncillariesInteractorInterface {

    void updateAncillaries(Step step, long shippingId, OnUpdateAncillariesInterfaceListener listener);

    /**
     * Exactly one of these callbacks is expected per update: success with the resulting cart, a
     * general error, or a connection failure.
     */
    interface OnUpdateAncillariesInterfaceListener {
        void onSuccessAddAncillaries(ShoppingCart shoppingCart);
        void onError();
        void onConnectionErrorAddAncillaries();
    }

}
