/*
 * Builds ClassroomStatusViewModel instances for Dagger. It holds two providers, and on each get
 * call it pulls one GameInfoRepository and one PhoneNumberRepository from them and passes both to
 * the view model's constructor. The static newInstance lets a caller that already holds both
 * repositories skip the providers.
 */
package ir.taldalia.zibaziteacher.ui.classroom;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository;
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository;

import javax.inject.Provider;

public final class ClassroomStatusViewModel_Factory implements Factory<ClassroomStatusViewModel> {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  public ClassroomStatusViewModel_Factory(
      Provider<GameInfoRepository> gameInfoRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
  }

  @Override
  public ClassroomStatusViewModel get() {
    // Both providers are read on every call, so how those providers are scoped decides whether
    // view models share repository instances.
    return newInstance(gameInfoRepositoryProvider.get(), phoneNumberRepositoryProvider.get());
  }

  public static ClassroomStatusViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider) {
    return new ClassroomStatusViewModel_Factory(gameInfoRepositoryProvider, phoneNumberRepositoryProvider);
  }

  /**
   * The argument order is the same as the constructor's.
   */
  public static ClassroomStatusViewModel newInstance(GameInfoRepository gameInfoRepository,
      PhoneNumberRepository phoneNumberRepository) {
    return new ClassroomStatusViewModel(gameInfoRepository, phoneNumberRepository);
  }
}
