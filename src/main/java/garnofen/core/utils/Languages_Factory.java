package garnofen.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Languages_Factory implements Factory<Languages> {
  private final Provider<Context> contextProvider;

  private final Provider<CTSettings> ctSettingsProvider;

  public Languages_Factory(Provider<Context> contextProvider,
      Provider<CTSettings> ctSettingsProvider) {
    this.contextProvider = contextProvider;
    this.ctSettingsProvider = ctSettingsProvider;
  }

  @Override
  public Languages get() {
    // Each get() builds a new Languages, which repeats the R.string reflection scan.
    return newInstance(contextProvider.get(), ctSettingsProvider.get());
  }

  public static Languages_Factory create(Provider<Context> contextProvider,
      Provider<CTSettings> ctSettingsProvider) {
    return new Languages_Factory(contextProvider, ctSettingsProvider);
  }

  public static Languages newInstance(Context context, CTSettings ctSettings) {
    return new Languages(context, ctSettings);
  }
}
