package com.caltarix.guidedlogin.enterpassword.presentation.views;

import com.caltarix.domain.adapter.LoadingDialogHelperInterface;
import com.caltarix.guidedlogin.common.presentation.navigation.GoogleLauncher;
import com.caltarix.guidedlogin.enterpassword.presentation.presenters.EnterPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter, prime-theme, dialog-helper and Google-launcher fields of an
 * EnterPasswordView.
 */
public final class EnterPasswordView_MembersInjector implements MembersInjector<EnterPasswordView> {
  private final Provider<EnterPasswordPresenter> presenterProvider;

  private final Provider<Integer> primeThemeProvider;

  private final Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider;

  private final Provider<GoogleLauncher> googleLauncherProvider;

  public EnterPasswordView_MembersInjector(Provider<EnterPasswordPresenter> presenterProvider,
      Provider<Integer> primeThemeProvider,
      Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider,
      Provider<GoogleLauncher> googleLauncherProvider) {
    this.presenterProvider = presenterProvider;
    this.primeThemeProvider = primeThemeProvider;
    this.dialogHelperInterfaceProvider = dialogHelperInterfaceProvider;
    this.googleLauncherProvider = googleLauncherProvider;
  }

  public static MembersInjector<EnterPasswordView> create(
      Provider<EnterPasswordPresenter> presenterProvider, Provider<Integer> primeThemeProvider,
      Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider,
      Provider<GoogleLauncher> googleLauncherProvider) {
    return new EnterPasswordView_MembersInjector(presenterProvider, primeThemeProvider, dialogHelperInterfaceProvider, googleLauncherProvider);
  }

  @Override
  public void injectMembers(EnterPasswordView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPrimeTheme(instance, primeThemeProvider.get());
    injectDialogHelperInterface(instance, dialogHelperInterfaceProvider.get());
    injectGoogleLauncher(instance, googleLauncherProvider.get());
  }

  public static void injectPresenter(EnterPasswordView instance, EnterPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrimeTheme(EnterPasswordView instance, int primeTheme) {
    instance.primeTheme = primeTheme;
  }

  public static void injectDialogHelperInterface(EnterPasswordView instance,
      LoadingDialogHelperInterface dialogHelperInterface) {
    instance.dialogHelperInterface = dialogHelperInterface;
  }

  public static void injectGoogleLauncher(EnterPasswordView instance,
      GoogleLauncher googleLauncher) {
    instance.googleLauncher = googleLauncher;
  }
}
