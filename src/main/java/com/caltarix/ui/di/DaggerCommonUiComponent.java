/*
 * Creates GlideImageLoader instances from the application Context supplied through its Builder and
 * a module made at build time. getGlideImageLoader first obtains a PostExecutionThread from the
 * same module. It then passes that thread and the context to the module's loader method, going
 * through the static methods of the two factories.
 */
package com.caltarix.ui.di;

import android.content.Context;

import com.caltarix.ui.image.glide.GlideImageLoader;

import dagger.internal.Preconditions;

public final class DaggerCommonUiComponent implements CommonUiComponent {
  private final CommonUiModule commonUiModule;

  private final Context applicationContext;

  private final DaggerCommonUiComponent commonUiComponent = this;

  private DaggerCommonUiComponent(CommonUiModule commonUiModuleParam,
      Context applicationContextParam) {
    this.commonUiModule = commonUiModuleParam;
    this.applicationContext = applicationContextParam;
  }

  public static CommonUiComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Both module calls run again on every invocation; the component stores only the module and the
   * context.
   */
  @Override
  public GlideImageLoader getGlideImageLoader() {
    return CommonUiModule_ProvideGlideImageLoaderFactory.provideGlideImageLoader(commonUiModule, applicationContext, CommonUiModule_ProvidePostExecutionThreadFactory.providePostExecutionThread(commonUiModule));
  }

  public static final class Builder implements CommonUiComponent.Builder {
    private Context applicationContext;

    private Builder() {
    }

    @Override
    public Builder applicationContext(Context applicationContext) {
      this.applicationContext = Preconditions.checkNotNull(applicationContext);
      return this;
    }

    @Override
    public CommonUiComponent build() {
      // Throws IllegalStateException if applicationContext was never called.
      Preconditions.checkBuilderRequirement(applicationContext, Context.class);
      return new DaggerCommonUiComponent(new CommonUiModule(), applicationContext);
    }
  }
}
