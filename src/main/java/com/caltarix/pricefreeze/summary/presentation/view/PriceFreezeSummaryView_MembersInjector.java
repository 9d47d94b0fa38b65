/*
 * Fills the presenter field of a PriceFreezeSummaryView from a provider. injectMembers fetches one
 * presenter per call and hands it to injectPresenter, which writes the field directly, so that
 * field must stay reachable from this package.
 */
package com.caltarix.pricefreeze.summary.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceFreezeSummaryView_MembersInjector implements MembersInjector<PriceFreezeSummaryView> {
    private final Provider<PriceFreezeSummaryPresenter> presenterProvider;

    public PriceFreezeSummaryView_MembersInjector(Provider<PriceFreezeSummaryPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(PriceFreezeSummaryView instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<PriceFreezeSummaryView> create(Provider<PriceFreezeSummaryPresenter> presenterProvider) {
        return new PriceFreezeSummaryView_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(PriceFreezeSummaryView instance, PriceFreezeSummaryPresenter presenter) {
        // A null instance throws here, and a second call simply replaces the earlier presenter.
        instance.presenter = presenter;
    }
}
