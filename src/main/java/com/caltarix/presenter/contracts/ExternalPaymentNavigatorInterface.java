/*
 * Declares the callback that ends external payment, handing back a result code and the data needed
 * to resume.
 */
package com.caltarix.presenter.contracts;

import com.caltarix.bookingflow.entity.shoppingcart.response.ResumeDataRequest;
import com.caltarix.presenter.BaseNavigatorInterface;

public interface ExternalPaymentNavigatorInterface extends BaseNavigatorInterface {
    void finishExternalPaymentNavigator(int resultCode, ResumeDataRequest resumeDataRequest);
}
