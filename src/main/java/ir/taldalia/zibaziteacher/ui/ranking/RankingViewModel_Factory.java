/*
 * Builds RankingViewModel instances from a subject string the caller passes in, plus a
 * PhoneNumberRepository taken from the held provider.
 */
package ir.taldalia.zibaziteacher.ui.ranking;

import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository;

import javax.inject.Provider;

public final class RankingViewModel_Factory {
  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public RankingViewModel_Factory(Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  /**
   * Only the repository comes from the graph, once per call; the subject is whatever the caller
   * passes at creation time.
   */
  public RankingViewModel get(String subject) {
    return newInstance(subject, phoneNumberRepositoryProvider.get());
  }

  public static RankingViewModel_Factory create(
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new RankingViewModel_Factory(phoneNumberRepositoryProvider);
  }

  /**
   * Static path with no provider lookups, for callers that already hold both arguments.
   */
  public static RankingViewModel newInstance(String subject,
      PhoneNumberRepository phoneNumberRepository) {
    return new RankingViewModel(subject, phoneNumberRepository);
  }
}
