/*
 * Builds ResourcesController instances from an Activity and a Configuration that are fixed when
 * the component is built. The Builder collects both, rejecting null at each setter and checking at
 * build that both were set. It then creates a fresh module and passes everything to the private
 * constructor. getAndroidResourcesController calls the factory's static method directly, so no
 * Provider objects are involved and the component caches nothing between calls.
 */
package com.caltarix.ui.di;

import android.app.Activity;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.resources.ResourcesController;

import dagger.internal.Preconditions;

public final class DaggerAndroidResourcesControllerComponent implements AndroidResourcesControllerComponent {
  private final AndroidResourcesControllerModule androidResourcesControllerModule;

  private final Activity activity;

  private final Configuration configuration;

  private final DaggerAndroidResourcesControllerComponent androidResourcesControllerComponent = this;

  private DaggerAndroidResourcesControllerComponent(
      AndroidResourcesControllerModule androidResourcesControllerModuleParam, Activity activityParam,
      Configuration configurationParam) {
    this.androidResourcesControllerModule = androidResourcesControllerModuleParam;
    this.activity = activityParam;
    this.configuration = configurationParam;
  }

  public static AndroidResourcesControllerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each call goes back to the module with the same stored activity and configuration.
   */
  @Override
  public ResourcesController getAndroidResourcesController() {
    return AndroidResourcesControllerModule_ProvideResourcesControllerFactory.provideResourcesController(androidResourcesControllerModule, activity, configuration);
  }

  public static final class Builder implements AndroidResourcesControllerComponent.Builder {
    private Activity activity;

    private Configuration configuration;

    private Builder() {
    }

    @Override
    public Builder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder configuration(Configuration configuration) {
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public AndroidResourcesControllerComponent build() {
      // checkBuilderRequirement throws IllegalStateException when a value was never set, so build
      // fails before any component exists.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(configuration, Configuration.class);
      return new DaggerAndroidResourcesControllerComponent(new AndroidResourcesControllerModule(), activity, configuration);
    }
  }
}
