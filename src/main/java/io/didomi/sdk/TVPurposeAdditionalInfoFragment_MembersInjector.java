/*
 * Gives a TVPurposeAdditionalInfoFragment its model: injectMembers asks the stored provider for a
 * TVPurposesViewModel on each call, and injectModel assigns it unchecked. A null instance makes
 * the assignment throw NullPointerException after the provider has already been asked.
 */
package io.didomi.sdk;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.didomi.sdk.purpose.TVPurposesViewModel;

public final class TVPurposeAdditionalInfoFragment_MembersInjector implements MembersInjector<TVPurposeAdditionalInfoFragment> {
  private final Provider<TVPurposesViewModel> modelProvider;

  public TVPurposeAdditionalInfoFragment_MembersInjector(
      Provider<TVPurposesViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(TVPurposeAdditionalInfoFragment instance) {
    injectModel(instance, modelProvider.get());
  }
  public static void injectModel(TVPurposeAdditionalInfoFragment instance,
      TVPurposesViewModel model) {
    instance.model = model;
  }
}
