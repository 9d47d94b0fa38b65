/*
 * Navigation operations the landing screen calls; an implementer decides how each destination,
 * such as a booking or terms text, is opened.
 */
package garnofen.core.ui.modules.landing.router;

import garnofen.core.db.Booking;

public interface LandingRouterInterface {

    void navigateBack();

    void navigateToSettings();

    void navigateToBooking(Booking booking);

    void navigateToTermsAndConditions(String title, String rentalRules);

    void navigateToSearch();

    void navigateToResultsFromLanding();
}
