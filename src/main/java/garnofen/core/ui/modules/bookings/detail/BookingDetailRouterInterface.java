package garnofen.core.ui.modules.bookings.detail;

/**
 * Navigation out of a saved booking's details.
 */
public interface BookingDetailRouterInterface {

    void bookingDetailBack();

}
