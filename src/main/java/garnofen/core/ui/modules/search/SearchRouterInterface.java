/*
 * Navigation contract for the search screen. It covers the calendar, the location picker,
 * settings, going back, running a search and finishing an edit.
 */
package garnofen.core.ui.modules.search;

public interface SearchRouterInterface {

    void openCalender();

    void openLocations(boolean isSwapShowing, boolean isEditAllowed);

    void searchBack();

    void searchClicked();

    void openSettings();

    void finishEditSearch();

    void navigateBackToResultsScreen();
}
