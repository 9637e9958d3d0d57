/*
 * Supplies WebGameDetailViewModel instances for Dagger. Each is built from a GameInfoRepository
 * that the stored provider yields at the time of the call.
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
public final class WebGameDetailViewModel_Factory implements Factory<WebGameDetailViewModel> {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  public WebGameDetailViewModel_Factory(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
  }

  // Returns a new view model on every call and caches nothing. Holding one instance per screen is
  // the job of whoever stores the result.
  @Override
  public WebGameDetailViewModel get() {
    return newInstance(gameInfoRepositoryProvider.get());
  }

  public static WebGameDetailViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    return new WebGameDetailViewModel_Factory(gameInfoRepositoryProvider);
  }

  // The static constructor path lets code that already has a repository build the view model
  // directly.
  public static WebGameDetailViewModel newInstance(GameInfoRepository gameInfoRepository) {
    return new WebGameDetailViewModel(gameInfoRepository);
  }
}
