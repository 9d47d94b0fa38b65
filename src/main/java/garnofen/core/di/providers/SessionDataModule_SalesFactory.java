/*
 * Supplies a Sales object by passing a RentalCore and a Languages value to
 * SessionDataModule.sales. The factory keeps the module and two providers; get() resolves both
 * providers, RentalCore before Languages, and routes through the static sales method, which
 * callers holding the values can also use without a factory.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.RentalCore;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * @see dagger.internal.Factory
 */
public final class SessionDataModule_SalesFactory implements Factory<Sales> {
    private final SessionDataModule module;

    private final Provider<RentalCore> rentalCoreProvider;

    private final Provider<Languages> languagesProvider;

    public SessionDataModule_SalesFactory(
        SessionDataModule module,
        Provider<RentalCore> rentalCoreProvider,
        Provider<Languages> languagesProvider) {
        this.module = module;
        this.rentalCoreProvider = rentalCoreProvider;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public Sales get() {
        // Providers are resolved each time get() runs, so two calls can hand different RentalCore
        // or Languages instances to the module when those bindings are unscoped.
        return sales(
            module, rentalCoreProvider.get(), languagesProvider.get());
    }

    /**
     * @see dagger.internal.Factory
     */
    public static SessionDataModule_SalesFactory create(
        SessionDataModule module,
        Provider<RentalCore> rentalCoreProvider,
        Provider<Languages> languagesProvider) {
        return new SessionDataModule_SalesFactory(module, rentalCoreProvider, languagesProvider);
    }

    public static Sales sales(
        SessionDataModule instance, RentalCore rentalCore, Languages languages) {
        // checkNotNullFromProvides throws NullPointerException if sales returns null.
        return Preconditions.checkNotNullFromProvides(
            instance.sales(rentalCore, languages));
    }
}
