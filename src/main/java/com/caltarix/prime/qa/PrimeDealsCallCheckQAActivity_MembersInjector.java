/*
 * Dagger members injector that sets the presenter field of the QA activity. injectMembers takes a
 * presenter from the provider and hands it to the static injectPresenter, which assigns the field
 * directly. The field is written from this class, so it must stay visible within the package.
 */
package com.caltarix.prime.qa;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimeDealsCallCheckQAActivity_MembersInjector implements MembersInjector<PrimeDealsCallCheckQAActivity> {
  private final Provider<PrimeDealsCallCheckQAPresenter> presenterProvider;

  public PrimeDealsCallCheckQAActivity_MembersInjector(
      Provider<PrimeDealsCallCheckQAPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  // Static factory for the Dagger component; it does the same as the constructor.
  public static MembersInjector<PrimeDealsCallCheckQAActivity> create(
      Provider<PrimeDealsCallCheckQAPresenter> presenterProvider) {
    return new PrimeDealsCallCheckQAActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrimeDealsCallCheckQAActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field with no null check, so any value given is stored.
  public static void injectPresenter(PrimeDealsCallCheckQAActivity instance,
      PrimeDealsCallCheckQAPresenter presenter) {
    instance.presenter = presenter;
  }
}
