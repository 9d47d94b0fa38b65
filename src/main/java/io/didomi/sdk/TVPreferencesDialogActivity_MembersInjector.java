/*
 * Fills the purposesModel field of a TVPreferencesDialogActivity with a TVPurposesViewModel. The
 * provider is read only when injectMembers runs, once per call, and the static injectPurposesModel
 * writes the value directly, replacing any earlier model without checking it.
 */
package io.didomi.sdk;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.didomi.sdk.purpose.TVPurposesViewModel;

public final class TVPreferencesDialogActivity_MembersInjector implements MembersInjector<TVPreferencesDialogActivity> {
  private final Provider<TVPurposesViewModel> purposesModelProvider;

  public TVPreferencesDialogActivity_MembersInjector(Provider<TVPurposesViewModel> purposesModelProvider) {
    this.purposesModelProvider = purposesModelProvider;
  }

  @Override
  public void injectMembers(TVPreferencesDialogActivity instance) {
    injectPurposesModel(instance, purposesModelProvider.get());
  }

  public static void injectPurposesModel(TVPreferencesDialogActivity instance,
      TVPurposesViewModel purposesModel) {
    instance.purposesModel = purposesModel;
  }
}
