/*
 * Component contract that injects a CountrySearchFragment, scoped with CountrySearchScope.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.ui.modules.countrysearch.CountrySearchFragment;

@CountrySearchScope
public interface CountrySearchComponent {

    void inject(CountrySearchFragment target);
}
