/*
 * Supplies GameInfoRepositoryImp instances to Dagger, combining a remote and a local data source.
 * get() pulls one value from each stored provider and hands both to newInstance, which calls the
 * constructor. create builds the factory from the same pair of providers.
 */
package ir.taldalia.zibaziteacher.data.repository;

import dagger.internal.Factory;

import ir.taldalia.zibaziteacher.data.local.LocalDataSource;
import ir.taldalia.zibaziteacher.data.remote.RemoteDataSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameInfoRepositoryImp_Factory implements Factory<GameInfoRepositoryImp> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  public GameInfoRepositoryImp_Factory(Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public GameInfoRepositoryImp get() {
    // Remote comes before local here, matching the constructor's parameter order. Both providers
    // are read on every call, so each get() yields a new repository.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static GameInfoRepositoryImp_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider) {
    return new GameInfoRepositoryImp_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static GameInfoRepositoryImp newInstance(RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource) {
    return new GameInfoRepositoryImp(remoteDataSource, localDataSource);
  }
}
