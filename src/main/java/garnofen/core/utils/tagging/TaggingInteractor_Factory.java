/*
 * Dagger factory for TaggingInteractor. It keeps providers for the Tags store and the
 * TaggingService, and get asks both for a value on every call before building a new interactor, so
 * whether instances are shared depends on those providers. newInstance builds directly from the
 * values it is given, without the providers.
 */
package garnofen.core.utils.tagging;

import garnofen.api.tagging.service.TaggingService;
import garnofen.core.db.Tags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaggingInteractor_Factory implements Factory<TaggingInteractor> {
  private final Provider<Tags> tagsProvider;

  private final Provider<TaggingService> taggingServiceProvider;

  public TaggingInteractor_Factory(Provider<Tags> tagsProvider,
      Provider<TaggingService> taggingServiceProvider) {
    this.tagsProvider = tagsProvider;
    this.taggingServiceProvider = taggingServiceProvider;
  }

  @Override
  public TaggingInteractor get() {
    return newInstance(tagsProvider.get(), taggingServiceProvider.get());
  }

  public static TaggingInteractor_Factory create(Provider<Tags> tagsProvider,
      Provider<TaggingService> taggingServiceProvider) {
    return new TaggingInteractor_Factory(tagsProvider, taggingServiceProvider);
  }

  public static TaggingInteractor newInstance(Tags tags, TaggingService taggingService) {
    return new TaggingInteractor(tags, taggingService);
  }
}
