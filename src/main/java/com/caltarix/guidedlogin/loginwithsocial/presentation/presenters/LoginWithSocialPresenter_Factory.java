/*
 * Builds LoginWithSocialPresenter objects through Dagger's Factory contract. The constructor
 * stores nine providers, one for each presenter dependency. get reads a value from each one and
 * passes them, in the order of the presenter constructor's parameters, to newInstance, which calls
 * that constructor. create builds the factory from the same providers, and newInstance builds a
 * presenter from ready values without any providers. The providers are the only state the factory
 * keeps, so one factory can build any number of presenters.
 */
package com.caltarix.guidedlogin.loginwithsocial.presentation.presenters;

import com.caltarix.guidedlogin.common.presentation.model.ErrorMessageMapper;
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator;
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.FacebookSignInController;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInController;
import com.caltarix.guidedlogin.loginwithsocial.presentation.model.LoginWithSocialUiMapper;
import com.caltarix.guidedlogin.tracker.GuidedLoginTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoginWithSocialPresenter_Factory implements Factory<LoginWithSocialPresenter> {
  /**
   * Supplies the presenter's own View contract, the screen side the presenter works with.
   */
  private final Provider<LoginWithSocialPresenter.View> viewProvider;

  private final Provider<GuidedLoginTracker> trackerProvider;

  /**
   * Supplies the coroutine scope, which the presenter receives as viewScope.
   */
  private final Provider<CoroutineScope> viewScopeProvider;

  /**
   * Reaches the presenter as socialLoginInteractor, although its type is the LoginInteractor from
   * the enter-email package.
   */
  private final Provider<LoginInteractor> socialLoginInteractorProvider;

  /**
   * The Google and Facebook sign-in controllers both come from the enter-email social-login
   * package.
   */
  private final Provider<GoogleSignInController> googleSignInControllerProvider;

  private final Provider<FacebookSignInController> facebookSignInControllerProvider;

  private final Provider<LoginWithSocialUiMapper> loginWithSocialUiMapperProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  public LoginWithSocialPresenter_Factory(Provider<LoginWithSocialPresenter.View> viewProvider,
      Provider<GuidedLoginTracker> trackerProvider, Provider<CoroutineScope> viewScopeProvider,
      Provider<LoginInteractor> socialLoginInteractorProvider,
      Provider<GoogleSignInController> googleSignInControllerProvider,
      Provider<FacebookSignInController> facebookSignInControllerProvider,
      Provider<LoginWithSocialUiMapper> loginWithSocialUiMapperProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.viewScopeProvider = viewScopeProvider;
    this.socialLoginInteractorProvider = socialLoginInteractorProvider;
    this.googleSignInControllerProvider = googleSignInControllerProvider;
    this.facebookSignInControllerProvider = facebookSignInControllerProvider;
    this.loginWithSocialUiMapperProvider = loginWithSocialUiMapperProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
  }

  /**
   * Each call reads all nine providers and builds a new presenter, so sharing of dependencies
   * between presenters depends on each provider's scoping.
   */
  @Override public LoginWithSocialPresenter get() {
    return newInstance(viewProvider.get(), trackerProvider.get(), viewScopeProvider.get(), socialLoginInteractorProvider.get(), googleSignInControllerProvider.get(), facebookSignInControllerProvider.get(), loginWithSocialUiMapperProvider.get(), loginNavigatorProvider.get(), errorMessageMapperProvider.get());
  }

  /**
   * Static counterpart to the constructor; it takes the providers in the same order and adds
   * nothing.
   */
  public static LoginWithSocialPresenter_Factory create(Provider<LoginWithSocialPresenter.View> viewProvider,
      Provider<GuidedLoginTracker> trackerProvider, Provider<CoroutineScope> viewScopeProvider,
      Provider<LoginInteractor> socialLoginInteractorProvider,
      Provider<GoogleSignInController> googleSignInControllerProvider,
      Provider<FacebookSignInController> facebookSignInControllerProvider,
      Provider<LoginWithSocialUiMapper> loginWithSocialUiMapperProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    return new LoginWithSocialPresenter_Factory(viewProvider, trackerProvider, viewScopeProvider, socialLoginInteractorProvider, googleSignInControllerProvider, facebookSignInControllerProvider, loginWithSocialUiMapperProvider, loginNavigatorProvider, errorMessageMapperProvider);
  }

  /**
   * Builds a presenter directly from values with no providers involved; the argument order mirrors
   * the presenter constructor.
   */
  public static LoginWithSocialPresenter newInstance(LoginWithSocialPresenter.View view,
      GuidedLoginTracker tracker, CoroutineScope viewScope, LoginInteractor socialLoginInteractor,
      GoogleSignInController googleSignInController,
      FacebookSignInController facebookSignInController,
      LoginWithSocialUiMapper loginWithSocialUiMapper, LoginNavigator loginNavigator,
      ErrorMessageMapper errorMessageMapper) {
    return new LoginWithSocialPresenter(view, tracker, viewScope, socialLoginInteractor, googleSignInController, facebookSignInController, loginWithSocialUiMapper, loginNavigator, errorMessageMapper);
  }
}
