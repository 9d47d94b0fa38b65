/*
 * Supplies an ActionBuilder through Dagger's Factory interface by handing the work to
 * WalletModule.provideWalletBuilder. The constructor or create stores the module and two
 * providers. Each get() pulls a DeepLinkPage and an EmailExtractorHelper from those providers and
 * passes both to the static provideWalletBuilder, which rejects a null result.
 */
package com.caltarix.wallet.di;

import com.caltarix.domain.deeplinks.ActionBuilder;
import com.caltarix.domain.deeplinks.EmailExtractorHelper;
import com.caltarix.domain.navigation.DeepLinkPage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvideWalletBuilderFactory implements Factory<ActionBuilder> {
  private final WalletModule module;

  private final Provider<DeepLinkPage<Void>> walletPageProvider;

  private final Provider<EmailExtractorHelper> emailExtractorProvider;

  public WalletModule_ProvideWalletBuilderFactory(WalletModule module,
      Provider<DeepLinkPage<Void>> walletPageProvider,
      Provider<EmailExtractorHelper> emailExtractorProvider) {
    this.module = module;
    this.walletPageProvider = walletPageProvider;
    this.emailExtractorProvider = emailExtractorProvider;
  }

  @Override
  public ActionBuilder get() {
    // Both providers are queried on every call, the page provider first, so nothing is cached at
    // this level.
    return provideWalletBuilder(module, walletPageProvider.get(), emailExtractorProvider.get());
  }

  public static WalletModule_ProvideWalletBuilderFactory create(WalletModule module,
      Provider<DeepLinkPage<Void>> walletPageProvider,
      Provider<EmailExtractorHelper> emailExtractorProvider) {
    return new WalletModule_ProvideWalletBuilderFactory(module, walletPageProvider,
        emailExtractorProvider);
  }

  public static ActionBuilder provideWalletBuilder(WalletModule instance,
      DeepLinkPage<Void> walletPage, EmailExtractorHelper emailExtractor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWalletBuilder(walletPage, emailExtractor));
  }
}
