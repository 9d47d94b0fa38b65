/*
 * Performs Dagger member injection for SearchFragment. It takes a SearchPresenterInterface from a
 * provider and assigns it to the fragment's presenter field. The create method wraps the provider,
 * and injectMembers does the assignment for one fragment.
 */
package garnofen.core.ui.modules.search;

import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
    private final Provider<SearchPresenterInterface> presenterProvider;

    public SearchFragment_MembersInjector(Provider<SearchPresenterInterface> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SearchFragment> create(Provider<SearchPresenterInterface> presenterProvider) {
        return new SearchFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SearchFragment instance) {
        // The provider is consulted once per injected fragment.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so SearchFragment.presenter must stay visible from this package.
     * Injecting the same fragment again overwrites the earlier presenter.
     */
    public static void injectPresenter(SearchFragment instance, SearchPresenterInterface presenter) {
        instance.presenter = presenter;
    }
}
