/*
 * Supplies the rx Scheduler from ApiModule.INSTANCE.provideScheduler. The factory holds no fields,
 * so the single instance kept in InstanceHolder is returned by every create() call.
 */
package garnofen.core.di.providers.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Scheduler;

/**
 * @see dagger.internal.Factory
 */

public final class ApiModule_ProvideSchedulerFactory implements Factory<Scheduler> {

    @Override
    public Scheduler get() {
        // Calls the module on each get(); whether the same Scheduler comes back depends on
        // ApiModule.
        return provideScheduler();
    }

    /**
     * @see dagger.internal.Factory
     */
    public static ApiModule_ProvideSchedulerFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Scheduler provideScheduler() {
        return Preconditions.checkNotNullFromProvides(
                ApiModule.INSTANCE.provideScheduler());
    }

    /**
     * The JVM initialises this nested class only when create() first reads INSTANCE, which gives
     * lazy, thread-safe creation without locking.
     */
    public static final class InstanceHolder {
        private static final ApiModule_ProvideSchedulerFactory INSTANCE =
                new ApiModule_ProvideSchedulerFactory();

        private InstanceHolder() {
        }
    }
}
