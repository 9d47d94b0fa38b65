/*
 * Presenter contract for the search screen: it is bound to a SearchFragment through init and is
 * told about back presses.
 */
package garnofen.core.ui.modules.search.presenter;

import garnofen.core.ui.modules.search.SearchFragment;

public interface SearchPresenterInterface {

    void init(SearchFragment fragment);

    void onBackPressed();
}
