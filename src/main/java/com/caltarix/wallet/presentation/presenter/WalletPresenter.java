/*
 * Declares the two hooks that subclasses must implement: one for when the view resumes and one for
 * refreshing localized strings.
 */
package com.caltarix.wallet.presentation.presenter;

public abstract class WalletPresenter {
  public abstract void onViewResumed();

  public abstract void updateLocalizedStrings();
}
