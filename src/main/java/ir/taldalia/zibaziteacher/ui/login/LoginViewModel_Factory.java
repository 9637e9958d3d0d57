/*
 * Builds LoginViewModel objects for Dagger. get() pulls a PhoneNumberRepository from the stored
 * provider and hands it to the static newInstance, which calls the constructor; create() only
 * wraps a provider in a new factory.
 */
package ir.taldalia.zibaziteacher.ui.login;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public LoginViewModel_Factory(Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // The repository is requested on each call, so every LoginViewModel receives whatever the
    // provider returns at that moment.
    return newInstance(phoneNumberRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new LoginViewModel_Factory(phoneNumberRepositoryProvider);
  }

  public static LoginViewModel newInstance(PhoneNumberRepository phoneNumberRepository) {
    return new LoginViewModel(phoneNumberRepository);
  }
}
