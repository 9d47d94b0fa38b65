/*
 * Adds a callback for a recent search, identified by a Date, to the basic search presenter
 * contract.
 */
package garnofen.core.ui.modules.search.presenter;

import java.util.Date;

public interface RentalSearchPresenterInterface extends SearchPresenterInterface {

    void recentSearchAdded(Date date);
}
