/*
 * Declares a component that hands out a ResourcesController; its Builder takes an Activity and a
 * Configuration before build.
 */
package com.caltarix.ui.di;

import android.app.Activity;

import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.resources.ResourcesController;

public interface AndroidResourcesControllerComponent {
  ResourcesController getAndroidResourcesController();

  interface Builder {
    Builder activity(Activity activity);

    Builder configuration(Configuration configuration);
    AndroidResourcesControllerComponent build();
  }
}
