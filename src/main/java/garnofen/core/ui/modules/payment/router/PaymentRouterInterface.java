/*
 * Declares the navigation callbacks the payment screen needs: country selection, three Info-backed
 * document screens, going back, and finishing with the reservation response plus a PaymentTotal.
 */
package garnofen.core.ui.modules.payment.router;

import garnofen.api.booking.models.rs.OTA_VehResRS;
import garnofen.core.data.scope.transport.availability_item.Info;
import garnofen.core.ui.modules.payment.model.PaymentTotal;

public interface PaymentRouterInterface {
    void openCountrySelection();

    void openPrivacyPolicy(Info info);

    void openRentalConditions(Info info);

    void openTermsAndConditions(Info info);

    void paymentBack();

    void paymentComplete(OTA_VehResRS response, PaymentTotal cancellationData);
}
