/*
 * Sets the model field of a TVPurposeDetailFragment to a TVPurposesViewModel. injectMembers asks
 * the provider once per call, and the public static injectModel writes any value straight in, null
 * included.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;

import io.didomi.sdk.purpose.TVPurposesViewModel;

public final class TVPurposeDetailFragment_MembersInjector implements MembersInjector<TVPurposeDetailFragment> {
  private final Provider<TVPurposesViewModel> modelProvider;

  public TVPurposeDetailFragment_MembersInjector(Provider<TVPurposesViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(TVPurposeDetailFragment instance) {
    injectModel(instance, modelProvider.get());
  }

  public static void injectModel(TVPurposeDetailFragment instance, TVPurposesViewModel model) {
    instance.model = model;
  }
}
