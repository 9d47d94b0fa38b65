/*
 * Fills four fields of a ReceiptFragment: a ViewModelProvider.Factory, Languages, the custom cash
 * treatment flag and the ReceiptView. injectMembers takes one value from each provider in that
 * order and routes it through the matching static setter. DaggerReceiptComponent calls the same
 * setters directly with values it resolves itself.
 */
package garnofen.core.ui.modules.receipt;

import androidx.lifecycle.ViewModelProvider;

import garnofen.core.ui.modules.receipt.view.ReceiptView;
import garnofen.core.utils.Languages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Boolean> isCustomCashTreatmentProvider;

  private final Provider<ReceiptView> viewProvider;

  public ReceiptFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider, Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<ReceiptView> viewProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.languagesProvider = languagesProvider;
    this.isCustomCashTreatmentProvider = isCustomCashTreatmentProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ReceiptFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Languages> languagesProvider, Provider<Boolean> isCustomCashTreatmentProvider,
      Provider<ReceiptView> viewProvider) {
    return new ReceiptFragment_MembersInjector(viewModelFactoryProvider, languagesProvider, isCustomCashTreatmentProvider, viewProvider);
  }

  @Override
  public void injectMembers(ReceiptFragment instance) {
    // Values are fetched and assigned one at a time, so a provider that throws leaves the fields
    // before it already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLanguages(instance, languagesProvider.get());
    // The provider yields a Boolean that is unboxed into the primitive parameter, so a null from
    // it throws NullPointerException before the field is written.
    injectIsCustomCashTreatment(instance, isCustomCashTreatmentProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectViewModelFactory(ReceiptFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Each setter assigns the field directly, so viewModelFactory, languages,
    // isCustomCashTreatment and view must stay non-private in ReceiptFragment. The flag field
    // receives a primitive boolean.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectLanguages(ReceiptFragment instance, Languages languages) {
    instance.languages = languages;
  }

  public static void injectIsCustomCashTreatment(ReceiptFragment instance,
      boolean isCustomCashTreatment) {
    instance.isCustomCashTreatment = isCustomCashTreatment;
  }

  public static void injectView(ReceiptFragment instance, ReceiptView view) {
    instance.view = view;
  }
}
