/*
 * Supplies GameWebViewViewModel instances for Dagger, creating each from a GameInfoRepository
 * pulled from the provider stored at construction.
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
public final class GameWebViewViewModel_Factory implements Factory<GameWebViewViewModel> {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  public GameWebViewViewModel_Factory(Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
  }

  // Builds a new view model on each call and keeps no reference to it. Sharing the repository
  // depends on the provider's scope.
  @Override
  public GameWebViewViewModel get() {
    return newInstance(gameInfoRepositoryProvider.get());
  }

  public static GameWebViewViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    return new GameWebViewViewModel_Factory(gameInfoRepositoryProvider);
  }

  // Lets callers that already hold a repository construct the view model without going through a
  // provider.
  public static GameWebViewViewModel newInstance(GameInfoRepository gameInfoRepository) {
    return new GameWebViewViewModel(gameInfoRepository);
  }
}
