/*
 * Performs Dagger member injection for TermsAndConditionsDetailFragment. It takes a
 * TermsAndConditionsDetailRouterInterface from a provider and assigns it to the fragment's router
 * field.
 */
package garnofen.core.ui.modules.termsAndConditions.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsDetailFragment_MembersInjector implements MembersInjector<TermsAndConditionsDetailFragment> {
    private final Provider<TermsAndConditionsDetailRouterInterface> routerProvider;

    public TermsAndConditionsDetailFragment_MembersInjector(Provider<TermsAndConditionsDetailRouterInterface> routerProvider) {
        this.routerProvider = routerProvider;
    }

    public static MembersInjector<TermsAndConditionsDetailFragment> create(Provider<TermsAndConditionsDetailRouterInterface> routerProvider) {
        return new TermsAndConditionsDetailFragment_MembersInjector(routerProvider);
    }

    @Override
    public void injectMembers(TermsAndConditionsDetailFragment instance) {
        // The provider is asked once per injection, so whether fragments share a router depends on
        // how that provider is scoped.
        injectRouter(instance, routerProvider.get());
    }

    /**
     * Writes the field directly, so router must stay visible from this package, and the value is
     * stored exactly as given.
     */
    public static void injectRouter(TermsAndConditionsDetailFragment instance, TermsAndConditionsDetailRouterInterface router) {
        instance.router = router;
    }
}
