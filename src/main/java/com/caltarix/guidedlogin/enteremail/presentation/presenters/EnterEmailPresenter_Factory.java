/*
 * Dagger factory that assembles EnterEmailPresenter from thirteen providers. They cover the view,
 * tracker, UI mapper, a view coroutine scope, the email validation and email-status interactors,
 * Google and Facebook sign-in controllers, a LoginInteractor used for social login, the navigator
 * and navigation mapper, the forgot-password interactor and the error message mapper. create
 * stores the providers. get resolves each one and hands the results to newInstance, which calls
 * the presenter constructor with the same positional order. All thirteen parameter types differ,
 * so an argument in the wrong slot fails to compile.
 */
package com.caltarix.guidedlogin.enteremail.presentation.presenters;

import com.caltarix.guidedlogin.common.presentation.model.ErrorMessageMapper;
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationMapper;
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator;
import com.caltarix.guidedlogin.enteremail.domain.interactor.CheckEmailStatusInteractor;
import com.caltarix.guidedlogin.enteremail.domain.interactor.EmailValidatorInteractor;
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor;
import com.caltarix.guidedlogin.enteremail.presentation.model.EnterEmailUiMapper;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.FacebookSignInController;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInController;
import com.caltarix.guidedlogin.enterpassword.domain.interactor.RequestForgotPasswordInteractor;
import com.caltarix.guidedlogin.tracker.GuidedLoginTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class EnterEmailPresenter_Factory implements Factory<EnterEmailPresenter> {
  /**
   * The presenter receives its view at construction through this provider, which is read once per
   * get call.
   */
  private final Provider<EnterEmailPresenter.View> viewProvider;

  private final Provider<GuidedLoginTracker> trackerProvider;

  private final Provider<EnterEmailUiMapper> uiMapperProvider;

  /**
   * The factory only passes this scope through. It neither creates nor cancels it, so the scope's
   * lifetime is set wherever it is bound.
   */
  private final Provider<CoroutineScope> viewScopeProvider;

  private final Provider<EmailValidatorInteractor> emailValidatorInteractorProvider;

  private final Provider<CheckEmailStatusInteractor> checkEmailStatusInteractorProvider;

  private final Provider<GoogleSignInController> googleSignInControllerProvider;

  private final Provider<FacebookSignInController> facebookSignInControllerProvider;

  /**
   * This is typed as the LoginInteractor interface, so whatever implementation is bound to that
   * interface is injected here. The name marks its social-login role for this presenter.
   */
  private final Provider<LoginInteractor> socialLoginInteractorProvider;

  private final Provider<LoginNavigator> loginNavigatorProvider;

  private final Provider<LoginNavigationMapper> loginNavigationMapperProvider;

  /**
   * This interactor comes from the enterpassword package, so this screen depends on that package's
   * domain layer.
   */
  private final Provider<RequestForgotPasswordInteractor> requestForgotPasswordInteractorProvider;

  private final Provider<ErrorMessageMapper> errorMessageMapperProvider;

  /**
   * Stores the providers without calling any of them, so creating the factory builds no
   * dependency. Resolution waits for get.
   */
  public EnterEmailPresenter_Factory(Provider<EnterEmailPresenter.View> viewProvider,
      Provider<GuidedLoginTracker> trackerProvider, Provider<EnterEmailUiMapper> uiMapperProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<EmailValidatorInteractor> emailValidatorInteractorProvider,
      Provider<CheckEmailStatusInteractor> checkEmailStatusInteractorProvider,
      Provider<GoogleSignInController> googleSignInControllerProvider,
      Provider<FacebookSignInController> facebookSignInControllerProvider,
      Provider<LoginInteractor> socialLoginInteractorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<LoginNavigationMapper> loginNavigationMapperProvider,
      Provider<RequestForgotPasswordInteractor> requestForgotPasswordInteractorProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    this.viewProvider = viewProvider;
    this.trackerProvider = trackerProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.viewScopeProvider = viewScopeProvider;
    this.emailValidatorInteractorProvider = emailValidatorInteractorProvider;
    this.checkEmailStatusInteractorProvider = checkEmailStatusInteractorProvider;
    this.googleSignInControllerProvider = googleSignInControllerProvider;
    this.facebookSignInControllerProvider = facebookSignInControllerProvider;
    this.socialLoginInteractorProvider = socialLoginInteractorProvider;
    this.loginNavigatorProvider = loginNavigatorProvider;
    this.loginNavigationMapperProvider = loginNavigationMapperProvider;
    this.requestForgotPasswordInteractorProvider = requestForgotPasswordInteractorProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
  }

  @Override
  public EnterEmailPresenter get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order
    // on every call. If one throws, the presenter is not built and the later providers are never
    // called.
    return newInstance(viewProvider.get(), trackerProvider.get(), uiMapperProvider.get(), viewScopeProvider.get(), emailValidatorInteractorProvider.get(), checkEmailStatusInteractorProvider.get(), googleSignInControllerProvider.get(), facebookSignInControllerProvider.get(), socialLoginInteractorProvider.get(), loginNavigatorProvider.get(), loginNavigationMapperProvider.get(), requestForgotPasswordInteractorProvider.get(), errorMessageMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the same thirteen providers in the
   * same order.
   */
  public static EnterEmailPresenter_Factory create(
      Provider<EnterEmailPresenter.View> viewProvider,
      Provider<GuidedLoginTracker> trackerProvider, Provider<EnterEmailUiMapper> uiMapperProvider,
      Provider<CoroutineScope> viewScopeProvider,
      Provider<EmailValidatorInteractor> emailValidatorInteractorProvider,
      Provider<CheckEmailStatusInteractor> checkEmailStatusInteractorProvider,
      Provider<GoogleSignInController> googleSignInControllerProvider,
      Provider<FacebookSignInController> facebookSignInControllerProvider,
      Provider<LoginInteractor> socialLoginInteractorProvider,
      Provider<LoginNavigator> loginNavigatorProvider,
      Provider<LoginNavigationMapper> loginNavigationMapperProvider,
      Provider<RequestForgotPasswordInteractor> requestForgotPasswordInteractorProvider,
      Provider<ErrorMessageMapper> errorMessageMapperProvider) {
    return new EnterEmailPresenter_Factory(viewProvider, trackerProvider, uiMapperProvider, viewScopeProvider, emailValidatorInteractorProvider, checkEmailStatusInteractorProvider, googleSignInControllerProvider, facebookSignInControllerProvider, socialLoginInteractorProvider, loginNavigatorProvider, loginNavigationMapperProvider, requestForgotPasswordInteractorProvider, errorMessageMapperProvider);
  }

  /**
   * Builds a presenter directly from ready instances, bypassing the providers. This is useful
   * where the dependencies already exist. No null or consistency checks happen here, so each
   * argument reaches the presenter constructor exactly as given.
   */
  public static EnterEmailPresenter newInstance(EnterEmailPresenter.View view, GuidedLoginTracker tracker,
      EnterEmailUiMapper uiMapper, CoroutineScope viewScope,
      EmailValidatorInteractor emailValidatorInteractor,
      CheckEmailStatusInteractor checkEmailStatusInteractor,
      GoogleSignInController googleSignInController,
      FacebookSignInController facebookSignInController, LoginInteractor socialLoginInteractor,
      LoginNavigator loginNavigator, LoginNavigationMapper loginNavigationMapper,
      RequestForgotPasswordInteractor requestForgotPasswordInteractor,
      ErrorMessageMapper errorMessageMapper) {
    return new EnterEmailPresenter(view, tracker, uiMapper, viewScope, emailValidatorInteractor, checkEmailStatusInteractor, googleSignInController, facebookSignInController, socialLoginInteractor, loginNavigator, loginNavigationMapper, requestForgotPasswordInteractor, errorMessageMapper);
  }
}
