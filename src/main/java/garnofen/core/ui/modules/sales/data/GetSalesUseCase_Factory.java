/*
 * Creates GetSalesUseCase objects for Dagger from two providers, one for the SalesRepository and
 * one for the SessionData. The create method wraps the providers, and get resolves both of them
 * and passes them to newInstance.
 */
package garnofen.core.ui.modules.sales.data;

import garnofen.core.data.session.SessionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSalesUseCase_Factory implements Factory<GetSalesUseCase> {
    private final Provider<SalesRepository> repositoryProvider;

    private final Provider<SessionData> sessionDataProvider;

    public GetSalesUseCase_Factory(Provider<SalesRepository> repositoryProvider, Provider<SessionData> sessionDataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.sessionDataProvider = sessionDataProvider;
    }

    @Override
    public GetSalesUseCase get() {
        // Both providers are asked again on every call, and a new use case is built each time.
        // Whether the repository or session object is shared between use cases depends on how
        // those providers are scoped.
        return newInstance(repositoryProvider.get(), sessionDataProvider.get());
    }

    public static GetSalesUseCase_Factory create(Provider<SalesRepository> repositoryProvider, Provider<SessionData> sessionDataProvider) {
        return new GetSalesUseCase_Factory(repositoryProvider, sessionDataProvider);
    }

    /**
     * Entry point for callers that already hold both dependencies, so no providers are involved.
     */
    public static GetSalesUseCase newInstance(SalesRepository repository, SessionData sessionData) {
        return new GetSalesUseCase(repository, sessionData);
    }
}
