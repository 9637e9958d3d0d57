/*
 * Creates AddUserViewModel objects for Dagger. The constructor stores a PhoneNumberRepository
 * provider, get() fetches a repository from it and delegates to the static newInstance, and
 * create() wraps a provider in a new factory.
 */
package ir.taldalia.zibaziteacher.ui.profile;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository;

import javax.inject.Provider;

public final class AddUserViewModel_Factory implements Factory<AddUserViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public AddUserViewModel_Factory(Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public AddUserViewModel get() {
    // A repository is fetched per call, so sharing between ViewModels depends on how the supplied
    // provider is scoped.
    return newInstance(phoneNumberRepositoryProvider.get());
  }

  public static AddUserViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new AddUserViewModel_Factory(phoneNumberRepositoryProvider);
  }

  public static AddUserViewModel newInstance(PhoneNumberRepository phoneNumberRepository) {
    return new AddUserViewModel(phoneNumberRepository);
  }
}
