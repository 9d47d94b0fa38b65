package io.didomi.sdk;

import dagger.MembersInjector;

import io.didomi.sdk.purpose.TVPurposesViewModel;

/**
 * This fragment's field is named purposesModel, not model. It receives the TV variant of the
 * purposes view model.
 */
public final class TVAdditionalDataProcessingDetailFragment_MembersInjector implements MembersInjector<TVAdditionalDataProcessingDetailFragment> {
  public static void injectPurposesModel(TVAdditionalDataProcessingDetailFragment instance,
      TVPurposesViewModel purposesModel) {
    instance.purposesModel = purposesModel;
  }
}
