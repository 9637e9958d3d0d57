/*
 * Supplies SplashViewModel instances to Dagger, each built from four repositories: avatar, phone
 * number, game info and quiz. The constructor only stores four providers, and nothing is resolved
 * until get runs, which asks each provider once and passes the results to newInstance. create and
 * the constructor take the same arguments in the same order.
 */
package ir.taldalia.zibaziteacher.ui.splash;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.AvatarRepository;
import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository;
import ir.taldalia.zibaziteacher.data.repository.PhoneNumberRepository;
import ir.taldalia.zibaziteacher.data.repository.QuizRepository;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AvatarRepository> avatarRepositoryProvider;

  private final Provider<PhoneNumberRepository> phoneNumberRepositoryProvider;

  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  public SplashViewModel_Factory(Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<GameInfoRepository> gameInfoRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider) {
    this.avatarRepositoryProvider = avatarRepositoryProvider;
    this.phoneNumberRepositoryProvider = phoneNumberRepositoryProvider;
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  /**
   * Argument order is avatar, phone number, game info, quiz, matching the SplashViewModel
   * constructor; the lookups run left to right, so a provider that throws stops the later ones
   * from being queried.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(avatarRepositoryProvider.get(), phoneNumberRepositoryProvider.get(), gameInfoRepositoryProvider.get(), quizRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<AvatarRepository> avatarRepositoryProvider,
      Provider<PhoneNumberRepository> phoneNumberRepositoryProvider,
      Provider<GameInfoRepository> gameInfoRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider) {
    return new SplashViewModel_Factory(avatarRepositoryProvider, phoneNumberRepositoryProvider, gameInfoRepositoryProvider, quizRepositoryProvider);
  }

  /**
   * Static path for callers holding all four repositories; it makes no provider calls.
   */
  public static SplashViewModel newInstance(AvatarRepository avatarRepository,
      PhoneNumberRepository phoneNumberRepository, GameInfoRepository gameInfoRepository,
      QuizRepository quizRepository) {
    return new SplashViewModel(avatarRepository, phoneNumberRepository, gameInfoRepository, quizRepository);
  }
}
