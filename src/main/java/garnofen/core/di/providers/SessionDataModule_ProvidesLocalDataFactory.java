/*
 * Supplies a LocalData object to the dependency graph by handing a Context and a Gson to
 * SessionDataModule.providesLocalData. The instance method get() reads both values from their
 * providers and passes them, with the stored module, to the static providesLocalData. Callers that
 * already hold the three arguments can use that static method directly, without building a
 * factory.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.api.local.LocalData;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory which provides the {@link LocalData} built from a {@link Context} and {@link Gson}.
 *
 * @see dagger.internal.Factory
 */
public final class SessionDataModule_ProvidesLocalDataFactory implements Factory<LocalData> {
    private final SessionDataModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Gson> gsonProvider;

    public SessionDataModule_ProvidesLocalDataFactory(
            SessionDataModule module,
            Provider<Context> contextProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public LocalData get() {
        // Each call asks both providers again, Context first and then Gson, so any caching depends
        // on how those providers are scoped and not on this factory.
        return providesLocalData(
                module, contextProvider.get(), gsonProvider.get());
    }

    /**
     * @see dagger.internal.Factory
     */
    public static SessionDataModule_ProvidesLocalDataFactory create(
            SessionDataModule module,
            Provider<Context> contextProvider,
            Provider<Gson> gsonProvider) {
        return new SessionDataModule_ProvidesLocalDataFactory(module, contextProvider, gsonProvider);
    }

    /**
     * Dagger's Preconditions throws NullPointerException if the module method returns null, so a
     * LocalData obtained here is never null.
     */
    public static LocalData providesLocalData(SessionDataModule instance, Context context, Gson gson) {
        return Preconditions.checkNotNullFromProvides(
                instance.providesLocalData(context, gson));
    }
}
