/*
 * Supplies GameDescriptionViewModel instances to Dagger, each built around a GameInfoRepository
 * taken from the held provider.
 */
package ir.taldalia.zibaziteacher.ui.schedule;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository;

import javax.inject.Provider;

public final class GameDescriptionViewModel_Factory implements Factory<GameDescriptionViewModel> {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  public GameDescriptionViewModel_Factory(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
  }

  /**
   * The repository provider is queried on every get, so each view model receives whatever that
   * provider returns at that moment.
   */
  @Override
  public GameDescriptionViewModel get() {
    return newInstance(gameInfoRepositoryProvider.get());
  }

  public static GameDescriptionViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    return new GameDescriptionViewModel_Factory(gameInfoRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold the repository.
   */
  public static GameDescriptionViewModel newInstance(GameInfoRepository gameInfoRepository) {
    return new GameDescriptionViewModel(gameInfoRepository);
  }
}
