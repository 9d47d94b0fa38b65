package garnofen.core.ui.modules.webview.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewModule_ProvideContextFactory implements Factory<Context> {
  private final WebViewModule module;

  public WebViewModule_ProvideContextFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static WebViewModule_ProvideContextFactory create(WebViewModule module) {
    return new WebViewModule_ProvideContextFactory(module);
  }

  // Throws NullPointerException if the module returns a null context, so consumers never receive
  // null.
  public static Context provideContext(WebViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
