package garnofen.core.ui.modules.filters.domain;

import android.content.Context;

import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.filters.Filters;
import garnofen.core.utils.Languages;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates FiltersGenerator objects from four providers: an Android Context, the Filters container,
 * Languages and a ClassTypeCategoryResolver. The constructor only stores the providers; get
 * resolves all four in constructor parameter order and passes them to newInstance, which calls the
 * FiltersGenerator constructor directly.
 */
public final class FiltersGenerator_Factory implements Factory<FiltersGenerator> {
  private final Provider<Context> contextProvider;

  private final Provider<Filters> filtersProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  public FiltersGenerator_Factory(Provider<Context> contextProvider,
      Provider<Filters> filtersProvider, Provider<Languages> languagesProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    this.contextProvider = contextProvider;
    this.filtersProvider = filtersProvider;
    this.languagesProvider = languagesProvider;
    this.classTypeCategoryResolverProvider = classTypeCategoryResolverProvider;
  }

  @Override
  public FiltersGenerator get() {
    // Each call resolves every provider again before constructing, so the order here must stay
    // aligned with newInstance.
    return newInstance(contextProvider.get(), filtersProvider.get(), languagesProvider.get(), classTypeCategoryResolverProvider.get());
  }

  public static FiltersGenerator_Factory create(Provider<Context> contextProvider,
      Provider<Filters> filtersProvider, Provider<Languages> languagesProvider,
      Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider) {
    return new FiltersGenerator_Factory(contextProvider, filtersProvider, languagesProvider, classTypeCategoryResolverProvider);
  }

  public static FiltersGenerator newInstance(Context context, Filters filters, Languages languages,
      ClassTypeCategoryResolver classTypeCategoryResolver) {
    return new FiltersGenerator(context, filters, languages, classTypeCategoryResolver);
  }
}
