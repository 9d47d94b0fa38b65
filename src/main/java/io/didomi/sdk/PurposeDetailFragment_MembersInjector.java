/*
 * Fills the model field of a PurposeDetailFragment. injectMembers takes one PurposesViewModel from
 * the provider per call, and injectModel writes it in directly, replacing any earlier value
 * without checking it.
 */
package io.didomi.sdk;

import dagger.MembersInjector;
import javax.inject.Provider;

import io.didomi.sdk.purpose.PurposesViewModel;

public final class PurposeDetailFragment_MembersInjector implements MembersInjector<PurposeDetailFragment> {
  private final Provider<PurposesViewModel> modelProvider;

  public PurposeDetailFragment_MembersInjector(Provider<PurposesViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public void injectMembers(PurposeDetailFragment instance) {
    injectModel(instance, modelProvider.get());
  }
  public static void injectModel(PurposeDetailFragment instance, PurposesViewModel model) {
    instance.model = model;
  }
}
