/*
 * Builds StudentViewModel instances for Dagger. Each get call asks the stored provider for a
 * GameInfoRepository and passes it to the view model's constructor, so every instance receives
 * whatever that provider returns at that moment.
 */
package ir.taldalia.zibaziteacher.ui.student;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.repository.GameInfoRepository;

import javax.inject.Provider;

public final class StudentViewModel_Factory implements Factory<StudentViewModel> {
  private final Provider<GameInfoRepository> gameInfoRepositoryProvider;

  public StudentViewModel_Factory(Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    this.gameInfoRepositoryProvider = gameInfoRepositoryProvider;
  }

  @Override
  public StudentViewModel get() {
    return newInstance(gameInfoRepositoryProvider.get());
  }

  public static StudentViewModel_Factory create(
      Provider<GameInfoRepository> gameInfoRepositoryProvider) {
    return new StudentViewModel_Factory(gameInfoRepositoryProvider);
  }

  /**
   * Constructs the view model directly from an already obtained repository, without any provider;
   * get delegates here after resolving its provider.
   */
  public static StudentViewModel newInstance(GameInfoRepository gameInfoRepository) {
    return new StudentViewModel(gameInfoRepository);
  }
}
