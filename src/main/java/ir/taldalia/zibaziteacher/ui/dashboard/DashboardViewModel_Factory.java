/*
 * Dagger factory for DashboardViewModel. Each get call fetches a PhoneNumberRepository from the
 * stored provider and hands it to the constructor. create wraps a provider, and newInstance builds
 * the view model directly from a repository.
 */
package ir.taldalia.zibaziteacher.ui.dashboard;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public DashboardViewModel_Factory(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call builds a new view model; the provider's scoping decides whether the repository is
    // shared.
    return newInstance(phoneNumberRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new DashboardViewModel_Factory(phoneNumberRepositoryProvider);
  }

  public static DashboardViewModel newInstance(PhoneNumberRepository phoneNumberRepository) {
    return new DashboardViewModel(phoneNumberRepository);
  }
}
