/*
 * Declares the navigation a receipt screen can request: opening the details of one receipt by its
 * unique id, or closing with a set of reservation details.
 */
package garnofen.core.ui.modules.receipt.router;

import garnofen.core.data.external.ReservationDetails;

public interface ReceiptRouterInterface {

    void openReceiptDetails(String uniqueId);

    void closeReceipt(ReservationDetails reservationDetails);
}
