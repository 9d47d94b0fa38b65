/*
 * Supplies an AddExtrasFragment by calling SubFragmentModule.providesExtraSubModule. The factory
 * needs no other dependencies: get() forwards the stored module to the static method, which
 * rejects a null result.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.extras.submodule.AddExtrasFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @see dagger.internal.Factory
 */
public final class SubFragmentModule_ProvidesExtraSubModuleFactory
        implements Factory<AddExtrasFragment> {

    private final SubFragmentModule module;

    public SubFragmentModule_ProvidesExtraSubModuleFactory(SubFragmentModule module) {
        this.module = module;
    }

    @Override
    public AddExtrasFragment get() {
        // Because the module method constructs a new AddExtrasFragment each time, every get()
        // yields a distinct instance.
        return providesExtraSubModule(module);
    }

    /**
     * @see dagger.internal.Factory
     */
    public static SubFragmentModule_ProvidesExtraSubModuleFactory create(
            SubFragmentModule module) {
        return new SubFragmentModule_ProvidesExtraSubModuleFactory(module);
    }

    public static AddExtrasFragment providesExtraSubModule(SubFragmentModule instance) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.providesExtraSubModule());
    }
}
