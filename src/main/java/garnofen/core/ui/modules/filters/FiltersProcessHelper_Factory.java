/*
 * Creates FiltersProcessHelper objects for Dagger from a single Provider of
 * ClassTypeCategoryResolver. get resolves the provider and passes the result to newInstance, which
 * calls the constructor directly.
 */
package garnofen.core.ui.modules.filters;

import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiltersProcessHelper_Factory implements Factory<FiltersProcessHelper> {
  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  public FiltersProcessHelper_Factory(
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
  }

  @Override
  public FiltersProcessHelper get() {
    // The provider is resolved afresh on each get call.
    return newInstance(classTypeCategoryResolverProvider.get());
  }

  public static FiltersProcessHelper_Factory create(
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    return new FiltersProcessHelper_Factory(classTypeCategoryResolverProvider);
  }

  /**
   * Usable without a provider when a resolver is already available.
   */
  public static FiltersProcessHelper newInstance(
      ClassTypeCategoryResolver classTypeCategoryResolver) {
    return new FiltersProcessHelper(classTypeCategoryResolver);
  }
}
