package garnofen.core.ui.modules.extras.submodule.di;

import android.content.Context;
import garnofen.core.ui.modules.extras.submodule.widget.AddExtrasView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddExtrasModule_ProvideAddExtrasViewFactory implements Factory<AddExtrasView> {
  private final AddExtrasModule module;

  private final Provider<Context> contextProvider;

  public AddExtrasModule_ProvideAddExtrasViewFactory(AddExtrasModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddExtrasView get() {
    return provideAddExtrasView(module, contextProvider.get());
  }

  public static AddExtrasModule_ProvideAddExtrasViewFactory create(AddExtrasModule module, Provider<Context> contextProvider) {
    return new AddExtrasModule_ProvideAddExtrasViewFactory(module, contextProvider);
  }

  public static AddExtrasView provideAddExtrasView(AddExtrasModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddExtrasView(context));
  }
}
