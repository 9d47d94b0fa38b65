package garnofen.core.ui.modules.webview.di;

import android.content.Context;

import garnofen.core.ui.modules.webview.ui.WebView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WebViewModule_ProvideViewFactory implements Factory<WebView> {
  private final WebViewModule module;

  private final Provider<Context> contextProvider;

  public WebViewModule_ProvideViewFactory(WebViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebView get() {
    // The context is fetched on each get(); only the DoubleCheck wrapper in the component makes
    // the view a single instance.
    return provideView(module, contextProvider.get());
  }

  public static WebViewModule_ProvideViewFactory create(WebViewModule module,
      Provider<Context> contextProvider) {
    return new WebViewModule_ProvideViewFactory(module, contextProvider);
  }

  // A null view from the module is rejected with NullPointerException rather than injected.
  public static WebView provideView(WebViewModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
