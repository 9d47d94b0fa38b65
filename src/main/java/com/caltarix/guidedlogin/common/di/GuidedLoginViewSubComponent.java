/*
 * Dagger subcomponent for one guided-login view. It is built with an Activity and a
 * GoogleLauncher, injects GuidedLoginView, and hands out builders for the enter-email,
 * enter-password, social-login, create-password and information-screen subcomponents. As a child
 * of GuidedLoginComponent, it sees all that component's bindings in addition to its own two
 * instances.
 */
package com.caltarix.guidedlogin.common.di;

import android.app.Activity;

import com.caltarix.guidedlogin.common.presentation.navigation.GoogleLauncher;
import com.caltarix.guidedlogin.common.presentation.views.GuidedLoginView;
import com.caltarix.guidedlogin.createpassword.di.GuidedLoginCreatePasswordSubComponent;
import com.caltarix.guidedlogin.enteremail.di.GuidedLoginEnterEmailSubComponent;
import com.caltarix.guidedlogin.enterpassword.di.GuidedLoginEnterPasswordSubComponent;
import com.caltarix.guidedlogin.informationscreen.di.GuidedLoginInformationScreenSubComponent;
import com.caltarix.guidedlogin.loginwithsocial.di.GuidedLoginLoginWithSocialSubComponent;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public interface GuidedLoginViewSubComponent {
  /**
   * Fills GuidedLoginView's injected members from this graph and its parent; call it only on a
   * built subcomponent.
   */
  void inject(GuidedLoginView guidedLoginView);

  GuidedLoginEnterEmailSubComponent.Builder guidedLoginEnterEmailSubcomponentBuilder();

  GuidedLoginEnterPasswordSubComponent.Builder guidedLoginEnterPasswordSubcomponentBuilder();

  GuidedLoginLoginWithSocialSubComponent.Builder guidedLoginLoginWithSocialSubComponentBuilder();

  GuidedLoginCreatePasswordSubComponent.Builder guidedLoginCreatePasswordSubcomponentBuilder();

  GuidedLoginInformationScreenSubComponent.Builder guidedLoginInformationScreenSubComponentBuilder();

  @Subcomponent.Builder interface Builder {
    /**
     * Throws IllegalStateException unless both activity and googleLauncher were set first.
     */
    GuidedLoginViewSubComponent build();

    /**
     * Binds the Activity for this graph and any subcomponents built from it.
     */
    @BindsInstance Builder activity(Activity activity);

    @BindsInstance Builder googleLauncher(GoogleLauncher googleLauncher);
  }
}
