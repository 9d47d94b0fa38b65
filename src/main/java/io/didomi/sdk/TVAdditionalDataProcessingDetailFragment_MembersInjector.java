/*
 * Sets the purposesModel field of a TVAdditionalDataProcessingDetailFragment to a
 * TVPurposesViewModel from the stored provider. The constructor does not touch the provider;
 * injectMembers calls get() once per call, and injectPurposesModel assigns the result as is, so a
 * null from the provider ends up in the field.
 */
package io.didomi.sdk;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.didomi.sdk.purpose.TVPurposesViewModel;

public final class TVAdditionalDataProcessingDetailFragment_MembersInjector implements MembersInjector<TVAdditionalDataProcessingDetailFragment> {
  private final Provider<TVPurposesViewModel> purposesModelProvider;

  public TVAdditionalDataProcessingDetailFragment_MembersInjector(
      Provider<TVPurposesViewModel> purposesModelProvider) {
    this.purposesModelProvider = purposesModelProvider;
  }

  @Override
  public void injectMembers(TVAdditionalDataProcessingDetailFragment instance) {
    injectPurposesModel(instance, purposesModelProvider.get());
  }
  public static void injectPurposesModel(TVAdditionalDataProcessingDetailFragment instance,
      TVPurposesViewModel purposesModel) {
    instance.purposesModel = purposesModel;
  }
}
