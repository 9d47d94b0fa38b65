/*
 * Sets the model field of a PurposeCategoryFragment to a PurposesViewModel from the stored
 * provider. injectMembers asks the provider again on each call, and the static injectModel assigns
 * the value unchecked, null included.
 */
package io.didomi.sdk;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.didomi.sdk.purpose.PurposesViewModel;

public final class PurposeCategoryFragment_MembersInjector implements MembersInjector<PurposeCategoryFragment> {
  private final Provider<PurposesViewModel> modelProvider;

  public PurposeCategoryFragment_MembersInjector(Provider<PurposesViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(PurposeCategoryFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(PurposeCategoryFragment instance, PurposesViewModel model) {
    instance.model = model;
  }
}
