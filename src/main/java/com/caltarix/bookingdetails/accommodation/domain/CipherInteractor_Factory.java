/*
 * Builds CipherInteractor instances by pulling a Cipher from its Provider on each get() call and
 * passing it to the constructor; create() wraps a provider, and newInstance() builds directly from
 * a Cipher the caller already holds.
 */
package com.caltarix.bookingdetails.accommodation.domain;

import com.caltarix.domain.security.Cipher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CipherInteractor_Factory implements Factory<CipherInteractor> {
  private final Provider<Cipher> cipherProvider;

  public CipherInteractor_Factory(Provider<Cipher> cipherProvider) {
    this.cipherProvider = cipherProvider;
  }

  @Override
  public CipherInteractor get() {
    return newInstance(cipherProvider.get());
  }

  public static CipherInteractor_Factory create(Provider<Cipher> cipherProvider) {
    return new CipherInteractor_Factory(cipherProvider);
  }

  public static CipherInteractor newInstance(Cipher cipher) {
    return new CipherInteractor(cipher);
  }
}
