/*
 * Produces ProfileViewModel objects for Dagger. get() takes a PhoneNumberRepository from the
 * stored provider and passes it to the static newInstance, which runs the constructor; create()
 * builds a factory around a provider.
 */
package ir.taldalia.zibaziteacher.ui.profile;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public ProfileViewModel_Factory(Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call asks the provider again, so every ProfileViewModel gets the repository the
    // provider supplies at that moment.
    return newInstance(phoneNumberRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new ProfileViewModel_Factory(phoneNumberRepositoryProvider);
  }

  public static ProfileViewModel newInstance(PhoneNumberRepository phoneNumberRepository) {
    return new ProfileViewModel(phoneNumberRepository);
  }
}
