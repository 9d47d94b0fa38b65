/*
 * Dagger component for the guided-login flow. It is built from two shared components plus
 * instances and Activity-taking creator functions passed to its builder. It hands out the two
 * social sign-in controllers and a builder for the view subcomponent, which inherits every binding
 * made here. Because the interface carries GuidedLoginScope, bindings with that scope are cached
 * once per built component.
 */
package com.caltarix.guidedlogin.common.di;

import android.app.Activity;

import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.domain.adapter.LoadingDialogHelperInterface;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.entities.prime.PrimeCD31;
import com.caltarix.domain.navigation.Page;
import com.caltarix.guidedlogin.createpassword.presentation.presenters.sociallogin.GuidedLoginSmartlockController;
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.FacebookSignInController;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInController;
import com.caltarix.guidedlogin.enterpassword.domain.interactor.RequestForgotPasswordInteractor;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Named;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * GuidedLoginModule only registers the view subcomponent; from the two dependencies, only their
 * exposed provision methods join this graph.
 */
@GuidedLoginScope
@Component(modules = {
    GuidedLoginModule.class
}, dependencies = {
    CommonDomainComponent.class, CommonDataComponent.class
}) public interface GuidedLoginComponent {

  // Child graphs built from here see all bindings of this component, including every builder
  // instance below.
  GuidedLoginViewSubComponent.Builder guidedLoginViewSubcomponentBuilder();

  // Returns the instance given to the builder's googleSignInController setter, since it is bound
  // with BindsInstance.
  GoogleSignInController getGoogleSignInController();

  // Likewise returns the instance passed to the builder's facebookSignInController setter.
  FacebookSignInController facebookSignInController();

  @Component.Builder interface Builder {
    /**
     * A component dependency rather than a bound instance, so only the provision methods it
     * declares become injectable.
     */
    Builder commonDomainComponent(CommonDomainComponent commonDomainComponent);

    Builder commonDataComponent(CommonDataComponent commonDataComponent);

    @BindsInstance Builder requestForgotPasswordInteractor(
        RequestForgotPasswordInteractor requestForgotPasswordInteractor);

    /**
     * Bound under the PRIME_THEME name, so an injection site must request an int with the same
     * Named qualifier or Dagger finds no binding.
     */
    @BindsInstance Builder primeTheme(@Named(GuidedLoginComponentKt.PRIME_THEME) int primeTheme);

    @BindsInstance Builder facebookSignInController(FacebookSignInController facebookSignInController);

    @BindsInstance Builder googleSignInController(GoogleSignInController googleSignInController);

    @BindsInstance Builder socialLoginInteractor(LoginInteractor loginInteractor);

    /**
     * Throws IllegalStateException if any required setter was skipped; the order of setter calls
     * does not matter.
     */
    GuidedLoginComponent build();

    /**
     * Bound as a function of Activity rather than a page; GuidedLoginViewModule_WebViewPageFactory
     * pairs it with an Activity when a page is needed.
     */
    @BindsInstance Builder webViewPageCreator(Function1<? super Activity, ? extends Page<String>> webViewPageCreator);

    @BindsInstance Builder smartLockController(
        Function1<? super Activity, ? extends GuidedLoginSmartlockController> smartLockControllerProvider);

    @BindsInstance Builder dialogHelper(Function1<? super Activity, ? extends LoadingDialogHelperInterface> dialogHelper);

    /**
     * Kotlin callback returning Unit; the tracker factory passes it to
     * GuidedLoginViewModule.provideGuidedLoginTracker.
     */
    @BindsInstance Builder savePrimeCD31Interactor(Function1<? super PrimeCD31, Unit> savePrimeCD31);
  }
}
