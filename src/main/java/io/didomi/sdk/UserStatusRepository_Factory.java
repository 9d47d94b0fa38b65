/*
 * Builds UserStatusRepository objects through Dagger's Factory interface by passing a consent
 * repository, a user repository and a vendor repository to its constructor. get() resolves the
 * three providers and builds a new repository on every call; this class caches nothing. create
 * wraps given providers in a factory, and newInstance builds a repository from objects that are
 * already available, without any provider.
 */
package io.didomi.sdk;

import dagger.internal.Factory;

import io.didomi.sdk.user.UserRepository;

import javax.inject.Provider;

public final class UserStatusRepository_Factory implements Factory<UserStatusRepository> {
  public final Provider<ConsentRepository> consentRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<VendorRepository> vendorRepositoryProvider;

  public UserStatusRepository_Factory(Provider<ConsentRepository> consentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.consentRepositoryProvider = consentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public UserStatusRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked for consent, then
    // user, then vendor. If one get() throws, the providers after it are not asked and no
    // repository is built.
    return newInstance(consentRepositoryProvider.get(), userRepositoryProvider.get(), vendorRepositoryProvider.get());
  }

  public static UserStatusRepository_Factory create(
      Provider<ConsentRepository> consentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new UserStatusRepository_Factory(consentRepositoryProvider, userRepositoryProvider, vendorRepositoryProvider);
  }

  public static UserStatusRepository newInstance(ConsentRepository consentRepository,
      UserRepository userRepository, VendorRepository vendorRepository) {
    return new UserStatusRepository(consentRepository, userRepository, vendorRepository);
  }
}
