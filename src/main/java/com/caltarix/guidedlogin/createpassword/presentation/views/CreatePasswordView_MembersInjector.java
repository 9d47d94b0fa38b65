/*
 * Dagger members injector that fills the presenter and dialogHelperInterface fields of a
 * CreatePasswordView from two providers. create wraps the providers once. Each injectMembers call
 * then asks every provider for a value and hands it to the matching static inject method, which
 * writes the field directly. Those fields must therefore be non-private and visible from this
 * package.
 */
package com.caltarix.guidedlogin.createpassword.presentation.views;

import com.caltarix.domain.adapter.LoadingDialogHelperInterface;
import com.caltarix.guidedlogin.createpassword.presentation.presenters.CreatePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatePasswordView_MembersInjector implements MembersInjector<CreatePasswordView> {
  private final Provider<CreatePasswordPresenter> presenterProvider;

  private final Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider;

  public CreatePasswordView_MembersInjector(
      Provider<CreatePasswordPresenter> presenterProvider,
      Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogHelperInterfaceProvider = dialogHelperInterfaceProvider;
  }

  public static MembersInjector<CreatePasswordView> create(
      Provider<CreatePasswordPresenter> presenterProvider,
      Provider<LoadingDialogHelperInterface> dialogHelperInterfaceProvider) {
    return new CreatePasswordView_MembersInjector(presenterProvider, dialogHelperInterfaceProvider);
  }

  @Override
  public void injectMembers(CreatePasswordView instance) {
    // The presenter is assigned before the dialog helper; whether get returns a shared or a new
    // object depends on how each binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectDialogHelperInterface(instance, dialogHelperInterfaceProvider.get());
  }

  public static void injectPresenter(CreatePasswordView instance,
      CreatePasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogHelperInterface(CreatePasswordView instance,
      LoadingDialogHelperInterface dialogHelperInterface) {
    instance.dialogHelperInterface = dialogHelperInterface;
  }
}
