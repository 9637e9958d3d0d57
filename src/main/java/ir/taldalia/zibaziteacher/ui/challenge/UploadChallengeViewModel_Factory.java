/*
 * Creates UploadChallengeViewModel instances from an UploadRepository and a PhoneNumberRepository.
 * get() resolves both providers and calls newInstance, which invokes the view model constructor
 * with the repositories in that order. Each get() call constructs a new view model.
 */
package ir.taldalia.zibaziteacher.ui.challenge;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository;
import ir.taldalia.zibaziteacher.data.repository.UploadRepository;

import javax.inject.Provider;

public final class UploadChallengeViewModel_Factory implements Factory<UploadChallengeViewModel> {
  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public UploadChallengeViewModel_Factory(Provider<UploadRepository> uploadRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public UploadChallengeViewModel get() {
    return newInstance(uploadRepositoryProvider.get(), phoneNumberRepositoryProvider.get());
  }

  public static UploadChallengeViewModel_Factory create(
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new UploadChallengeViewModel_Factory(uploadRepositoryProvider, phoneNumberRepositoryProvider);
  }

  /**
   * Plain constructor call with no null check, unlike the module factories, which wrap their
   * results in checkNotNullFromProvides.
   */
  public static UploadChallengeViewModel newInstance(UploadRepository uploadRepository,
      PhoneNumberRepository phoneNumberRepository) {
    return new UploadChallengeViewModel(uploadRepository, phoneNumberRepository);
  }
}
