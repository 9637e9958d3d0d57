/*
 * Builds PersonalInformationViewModel objects for Dagger from two providers, one for
 * PhoneNumberRepository and one for UploadRepository. get() fetches one value from each and hands
 * both to the static newInstance, which calls the two-argument constructor. create() only wraps
 * the two providers in a new factory.
 */
package ir.taldalia.zibaziteacher.ui.profile.info;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository;
import ir.taldalia.zibaziteacher.data.repository.UploadRepository;

import javax.inject.Provider;

public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  public PersonalInformationViewModel_Factory(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
  }

  @Override
  public PersonalInformationViewModel get() {
    // The argument order here must match newInstance and the ViewModel constructor: phone number
    // repository first, upload repository second.
    return newInstance(phoneNumberRepositoryProvider.get(), uploadRepositoryProvider.get());
  }

  public static PersonalInformationViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider) {
    return new PersonalInformationViewModel_Factory(phoneNumberRepositoryProvider, uploadRepositoryProvider);
  }

  /**
   * Callers can build the ViewModel directly with existing repositories and skip the providers.
   */
  public static PersonalInformationViewModel newInstance(
      PhoneNumberRepository phoneNumberRepository, UploadRepository uploadRepository) {
    return new PersonalInformationViewModel(phoneNumberRepository, uploadRepository);
  }
}
