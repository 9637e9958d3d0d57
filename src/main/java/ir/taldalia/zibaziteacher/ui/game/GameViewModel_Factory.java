/*
 * Supplies GameViewModel instances for Dagger, building each one from a GameInfoRepository taken
 * from the stored provider.
 */
package ir.taldalia.zibaziteacher.ui.game;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameViewModel_Factory implements Factory<GameViewModel> {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  public GameViewModel_Factory(Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
  }

  // Every get creates a new view model. Nothing is cached here, so keeping one instance per screen
  // is up to whatever holds the result.
  @Override
  public GameViewModel get() {
    return newInstance(gameInfoRepositoryProvider.get());
  }

  public static GameViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    return new GameViewModel_Factory(gameInfoRepositoryProvider);
  }

  // Kept separate so other code can build the view model from a repository it already holds.
  public static GameViewModel newInstance(GameInfoRepository gameInfoRepository) {
    return new GameViewModel(gameInfoRepository);
  }
}
