/*
 * Fills the injectable fields of an existing LoginWithSocialView. The injector keeps three
 * providers. injectMembers reads one value from each and writes it through a static helper: the
 * presenter first, then the Google launcher, then the loading-dialog helper. The helpers assign
 * the view's fields directly, so those fields must be visible from this package. Until
 * injectMembers runs, the view's fields keep whatever they held before.
 */
package com.caltarix.guidedlogin.loginwithsocial.presentation.views;

import com.caltarix.domain.adapter.LoadingDialogHelperInterface;
import com.caltarix.guidedlogin.common.presentation.navigation.GoogleLauncher;
import com.caltarix.guidedlogin.loginwithsocial.presentation.presenters.LoginWithSocialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginWithSocialView_MembersInjector implements MembersInjector<LoginWithSocialView> {
  private final Provider<LoginWithSocialPresenter> presenterProvider;

  private final Provider<GoogleLauncher> googleLauncherProvider;

  private final Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider;

  public LoginWithSocialView_MembersInjector(Provider<LoginWithSocialPresenter> presenterProvider,
      Provider<GoogleLauncher> googleLauncherProvider,
      Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.googleLauncherProvider = googleLauncherProvider;
    this.dialogHelperInterfaceProvider = dialogHelperInterfaceProvider;
  }

  public static MembersInjector<LoginWithSocialView> create(
      Provider<LoginWithSocialPresenter> presenterProvider,
      Provider<GoogleLauncher> googleLauncherProvider,
      Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider) {
    return new LoginWithSocialView_MembersInjector(presenterProvider, googleLauncherProvider, dialogHelperInterfaceProvider);
  }

  /**
   * Every call draws new values, so a second injection into the same view replaces all three
   * fields with whatever the providers return then.
   */
  @Override public void injectMembers(LoginWithSocialView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectGoogleLauncher(instance, googleLauncherProvider.get());
    injectDialogHelperInterface(instance, dialogHelperInterfaceProvider.get());
  }

  /**
   * Each helper sets one field without checking for null, so a null argument is stored as given.
   */
  public static void injectPresenter(LoginWithSocialView instance,
      LoginWithSocialPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectGoogleLauncher(LoginWithSocialView instance,
      GoogleLauncher googleLauncher) {
    instance.googleLauncher = googleLauncher;
  }

  public static void injectDialogHelperInterface(LoginWithSocialView instance,
      LoadingDialogHelperInterface dialogHelperInterface) {
    instance.dialogHelperInterface = dialogHelperInterface;
  }
}
