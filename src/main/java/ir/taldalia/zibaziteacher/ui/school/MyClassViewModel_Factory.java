/*
 * Supplies MyClassViewModel instances to Dagger, each constructed around a PhoneNumberRepository
 * obtained from the held provider.
 */
package ir.taldalia.zibaziteacher.ui.school;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository;

import javax.inject.Provider;

public final class MyClassViewModel_Factory implements Factory<MyClassViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public MyClassViewModel_Factory(Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  /**
   * Each get performs a new provider lookup, so sharing of the repository across view models
   * depends on its binding.
   */
  @Override
  public MyClassViewModel get() {
    return newInstance(phoneNumberRepositoryProvider.get());
  }

  public static MyClassViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new MyClassViewModel_Factory(phoneNumberRepositoryProvider);
  }

  /**
   * Constructs the view model directly when the repository is already available.
   */
  public static MyClassViewModel newInstance(PhoneNumberRepository phoneNumberRepository) {
    return new MyClassViewModel(phoneNumberRepository);
  }
}
