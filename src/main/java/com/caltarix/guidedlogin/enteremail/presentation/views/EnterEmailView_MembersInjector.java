package com.caltarix.guidedlogin.enteremail.presentation.views;

import com.caltarix.domain.adapter.LoadingDialogHelperInterface;
import com.caltarix.guidedlogin.common.presentation.navigation.GoogleLauncher;
import com.caltarix.guidedlogin.enteremail.presentation.presenters.EnterEmailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the dialog-helper, presenter and Google-launcher fields of an EnterEmailView.
 */
public final class EnterEmailView_MembersInjector implements MembersInjector<EnterEmailView> {
  private final Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider;

  private final Provider<EnterEmailPresenter> enterEmailPresenterProvider;

  private final Provider<GoogleLauncher> googleLauncherProvider;

  public EnterEmailView_MembersInjector(
      Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider,
      Provider<EnterEmailPresenter> enterEmailPresenterProvider,
      Provider<GoogleLauncher> googleLauncherProvider) {
    this.dialogHelperInterfaceProvider = dialogHelperInterfaceProvider;
    this.enterEmailPresenterProvider = enterEmailPresenterProvider;
    this.googleLauncherProvider = googleLauncherProvider;
  }

  public static MembersInjector<EnterEmailView> create(
      Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider,
      Provider<EnterEmailPresenter> enterEmailPresenterProvider,
      Provider<GoogleLauncher> googleLauncherProvider) {
    return new EnterEmailView_MembersInjector(dialogHelperInterfaceProvider, enterEmailPresenterProvider, googleLauncherProvider);
  }

  @Override
  public void injectMembers(EnterEmailView instance) {
    injectDialogHelperInterface(instance, dialogHelperInterfaceProvider.get());
    injectEnterEmailPresenter(instance, enterEmailPresenterProvider.get());
    injectGoogleLauncher(instance, googleLauncherProvider.get());
  }

  public static void injectDialogHelperInterface(EnterEmailView instance,
      LoadingDialogHelperInterface dialogHelperInterface) {
    instance.dialogHelperInterface = dialogHelperInterface;
  }

  public static void injectEnterEmailPresenter(EnterEmailView instance,
      EnterEmailPresenter enterEmailPresenter) {
    instance.enterEmailPresenter = enterEmailPresenter;
  }

  public static void injectGoogleLauncher(EnterEmailView instance, GoogleLauncher googleLauncher) {
    instance.googleLauncher = googleLauncher;
  }
}
