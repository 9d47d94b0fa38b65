/*
 * Fills the model field of a TVPurposesFragment. Each injectMembers call fetches a
 * TVPurposesViewModel from the stored provider, and injectModel assigns it directly, replacing the
 * previous value without any check.
 */
package io.didomi.sdk;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.didomi.sdk.purpose.TVPurposesViewModel;

public final class TVPurposesFragment_MembersInjector implements MembersInjector<TVPurposesFragment> {
  private final Provider<TVPurposesViewModel> modelProvider;

  public TVPurposesFragment_MembersInjector(Provider<TVPurposesViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(TVPurposesFragment instance) {
    injectModel(instance, modelProvider.get());
  }
  public static void injectModel(TVPurposesFragment instance, TVPurposesViewModel model) {
    instance.model = model;
  }
}
